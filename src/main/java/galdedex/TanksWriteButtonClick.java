/*
 * Mouse-click handler for the tanks write button: commits Main's value code field if present, then
 * calls Main.PLCFile with "tanks" and false.
 */
package galdedex;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.annotation.Package;

import javafx.scene.input.MouseEvent;

final class TanksWriteButtonClick implements Function1<Void, MouseEvent> {
    @Package
    public void lambda(MouseEvent mouseEvent) {
        if (Main.get$valueCodeText() != null) {
            (Main.get$valueCodeText()).commit();
        }
        Main.PLCFile("tanks", false);
    }

    public Void invoke(MouseEvent mouseEvent) {
        lambda(mouseEvent);
        return null;
    }
}
