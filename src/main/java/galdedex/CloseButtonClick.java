/*
 * Mouse-click handler that ends the program through FX.exit and ignores the event; invoke runs
 * lambda and returns null as Void.
 */
package galdedex;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.annotation.Package;

import javafx.lang.FX;
import javafx.scene.input.MouseEvent;

final class CloseButtonClick implements Function1<Void, MouseEvent> {
    @Package
    public void lambda(MouseEvent e) {
        FX.exit();
    }

    public Void invoke(MouseEvent mouseEvent) {
        lambda(mouseEvent);
        return null;
    }
}
