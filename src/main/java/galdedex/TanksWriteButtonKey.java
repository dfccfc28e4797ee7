package galdedex;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.annotation.Package;

import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

/**
 * Enter-key twin of the tanks write click. On VK_ENTER it commits Main's value code field if
 * present and calls Main.PLCFile("tanks", false). Other keys and a null event are ignored.
 */
final class TanksWriteButtonKey implements Function1<Void, KeyEvent> {
    @Package
    public void lambda(KeyEvent e) {
        if (Checks.equals(((e != null) ? e.get$code() : null), KeyCode.VK_ENTER)) {
            if (Main.get$valueCodeText() != null) {
                (Main.get$valueCodeText()).commit();
            }
            Main.PLCFile("tanks", false);
        }
    }

    public Void invoke(KeyEvent keyEvent) {
        lambda(keyEvent);
        return null;
    }
}
