/*
 * Sends the merker address and value text to the PLC as a write when this action runs.
 * Main.PLCData is called with the trimmed text of Main's merker box, the flag false, and the
 * trimmed text of the text box held by this action.
 */
package galdedex;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.annotation.Package;

import javafx.scene.control.TextBox;

final class ValueCodeTextAction implements Function0<Void> {
    final TextBox textBox;

    ValueCodeTextAction(final TextBox textbox) {
        this.textBox = textbox;
    }

    @Package
    public void lambda() {
        // Committing first copies the box's raw text into its text before get$text reads it.
        // TestProgram.enter sets only rawText and then invokes the action.
        if (this.textBox != null) {
            (this.textBox).commit();
        }
        final String text = (Main.get$merkCodeText() != null) ? Main.get$merkCodeText().get$text() : null;
        final String trimmed = (text != null) ? text.trim() : null;
        final String valueText = (this.textBox != null) ? this.textBox.get$text() : null;
        Main.PLCData(trimmed, false, ((valueText != null) ? valueText.trim() : null));
    }

    public Void invoke() {
        lambda();
        return null;
    }
}
