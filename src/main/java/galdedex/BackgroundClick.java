/*
 * Mouse-click handler that gives keyboard focus to the ImageView passed at construction; invoke
 * runs lambda and returns null as the Void result.
 */
package galdedex;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.annotation.Package;

import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

final class BackgroundClick implements Function1<Void, MouseEvent> {
    final ImageView view;

    BackgroundClick(final ImageView view) {
        this.view = view;
    }

    @Package
    public void lambda(MouseEvent e) {
        // A null view makes clicks do nothing.
        if (this.view != null) {
            this.view.requestFocus();
        }
    }

    public Void invoke(MouseEvent mouseEvent) {
        lambda(mouseEvent);
        return null;
    }
}
