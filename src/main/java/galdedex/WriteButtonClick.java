/*
 * Writes on a mouse click. It commits Main's value box, then passes the trimmed merker text, false
 * and the trimmed value text to Main.PLCData. The click event itself is not read.
 */
package galdedex;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.annotation.Package;

import javafx.scene.input.MouseEvent;

final class WriteButtonClick implements Function1<Void, MouseEvent> {
    @Package
    public void lambda(MouseEvent mouseEvent) {
        if (Main.get$valueCodeText() != null) {
            (Main.get$valueCodeText()).commit();
        }
        // Any missing box or text gives null for that argument rather than throwing.
        final String merkText = (Main.get$merkCodeText() != null) ? Main.get$merkCodeText().get$text() : null;
        final String merkTrimmed = (merkText != null) ? merkText.trim() : null;
        final String valueText = (Main.get$valueCodeText() != null) ? Main.get$valueCodeText().get$text() : null;
        Main.PLCData(merkTrimmed, false, ((valueText != null) ? valueText.trim() : null));
    }

    public Void invoke(MouseEvent mouseEvent) {
        lambda(mouseEvent);
        return null;
    }
}
