/*
 * A no-argument action. It sets readDetailsX to minus scrollXVal times sceneWidth and copies the
 * merkCodeText text into address and responce into waarde, both through Main.trimString. It then
 * focuses bgImage when one exists.
 */
package galdedex;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.location.IntVariable;

final class DetailsShowAnswer implements Function0<Void> {
    final IntVariable scrollXVal;

    DetailsShowAnswer(final IntVariable variable) {
        this.scrollXVal = variable;
    }

    @Package
    public void lambda() {
        Main.set$readDetailsX((scrollXVal.getAsInt() * (-Main.get$sceneWidth())));
        final String merkText = (Main.get$merkCodeText() != null) ? Main.get$merkCodeText().get$text() : null;
        // The trimmed code text gets an MW prefix and is limited through trimString with 25, while
        // waarde uses 30.
        Main.set$address(Main.trimString(String.format("MW%s", ((merkText != null) ? merkText.trim() : null)), 25));
        Main.set$waarde(Main.trimString(Main.get$responce(), 30));
        if (Main.get$bgImage() != null) {
            (Main.get$bgImage()).requestFocus();
        }
    }

    public Void invoke() {
        // Runs lambda only for its effects on Main, and returns null to fit the Void result.
        lambda();
        return null;
    }
}
