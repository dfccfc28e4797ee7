/*
 * Handles the merker text box's action: commits its text, then reads marker word MW plus the
 * trimmed text through Main.PLCData, passing null when the box or its text is null.
 */
package galdedex;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.annotation.Package;

import javafx.scene.control.TextBox;

final class MerkCodeTextAction implements Function0<Void> {
    final TextBox textBox;

    MerkCodeTextAction(final TextBox textbox) {
        this.textBox = textbox;
    }

    @Package
    public void lambda() {
        if (this.textBox != null) {
            (this.textBox).commit();
        }
        final String text = (this.textBox != null) ? this.textBox.get$text() : null;
        Main.PLCData(((text != null) ? text.trim() : null), true, "");
    }

    public Void invoke() {
        lambda();
        return null;
    }
}
