/*
 * Mouse-drag handler that moves Main's stage so the pointer keeps the offset stored on press. For
 * example, pressing at screenX 300 over a stage at x 100 stores 200, and dragging to 350 sets x to
 * 150.
 */
package galdedex;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.annotation.Package;

import javafx.scene.input.MouseEvent;

final class TitleBarDrag implements Function1<Void, MouseEvent> {
    @Package
    public void lambda(MouseEvent e) {
        // A null event counts as screen position 0. Without a stage the value is computed but not
        // applied.
        final float newX = ((e != null ? e.get$screenX() : 0.00f)) - (((Main.get$stageDragInitialX())));
        if (Main.get$stage() != null) {
            Main.get$stage().set$x(newX);
        }
        final float newY = ((e != null ? e.get$screenY() : 0.00f)) - (((Main.get$stageDragInitialY())));
        if (Main.get$stage() != null) {
            Main.get$stage().set$y(newY);
        }
    }

    public Void invoke(MouseEvent mouseEvent) {
        lambda(mouseEvent);
        return null;
    }
}
