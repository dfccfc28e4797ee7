/*
 * Mouse-click handler for the read button: it calls commit on Main's merk code field if one
 * exists, then passes that field's trimmed text to Main.PLCData with true and an empty string, or
 * null when there is no field.
 */
package galdedex;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.annotation.Package;

import javafx.scene.input.MouseEvent;

final class ReadButtonClick implements Function1<Void, MouseEvent> {
    @Package
    public void lambda(MouseEvent mouseEvent) {
        if (Main.get$merkCodeText() != null) {
            (Main.get$merkCodeText()).commit();
        }
        final String merkText = (Main.get$merkCodeText() != null) ? Main.get$merkCodeText().get$text() : null;
        Main.PLCData(((merkText != null) ? merkText.trim() : null), true, "");
    }

    public Void invoke(MouseEvent mouseEvent) {
        lambda(mouseEvent);
        return null;
    }
}
