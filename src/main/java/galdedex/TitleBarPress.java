/*
 * Mouse-press handler storing, in Main, the pointer's screen position minus the stage's x and y.
 * TitleBarDrag subtracts these offsets while dragging. A null event or stage contributes 0.
 */
package galdedex;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.annotation.Package;

import javafx.scene.input.MouseEvent;

final class TitleBarPress implements Function1<Void, MouseEvent> {
    @Package
    public void lambda(MouseEvent e) {
        Main.set$stageDragInitialX(((e != null ? e.get$screenX() : 0.00f)) - (((Main.get$stage() != null ? Main.get$stage().get$x() : 0.0f))));
        Main.set$stageDragInitialY(((e != null ? e.get$screenY() : 0.00f)) - (((Main.get$stage() != null ? Main.get$stage().get$y() : 0.0f))));
    }

    public Void invoke(MouseEvent mouseEvent) {
        lambda(mouseEvent);
        return null;
    }
}
