/*
 * Gives a Text its content string from Main.get$$content$ol$0, recomputed when the flag bits allow
 * and stored unless bit 4 is set with bit 1 clear. The instance registers as dependent 37 of the
 * Main script object, and update$ invalidates content on the matching dependency number. The
 * static block stores in Main an init map over x, y, font and fill.
 */
package galdedex;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.text.Text;

@ScriptPrivate
final class DetailsPlcText  extends Text implements FXObject {

    final Main.Main$Script script;

    /**
     * The value -1 marks the count as unset. DCNT$() then takes Text's count plus one and gives
     * content the last number, so a Text count of 29 gives 30 and dependency 29.
     */
    private static int depCountCache = -1;
    public static int DEP$Main$_$$content$ol$0;

    static {
        Main.MAP$DetailsPlcText = FXBase.makeInitMap$(VCNT$(), new int[] { VOFF$x, VOFF$y, VOFF$font, VOFF$fill });
    }

    public String get$content() {
        if ((VFLG$content & 24) == 0) VFLG$content |= 1024;
        else if ((VFLG$content & 260) == 260) {
            short flags$ = VFLG$content;
            // Bits 8 and 16 are cleared while Main is read, so a nested read returns the stored
            // string. A RuntimeException becomes the empty string.
            VFLG$content = (short)(VFLG$content & (~24 /*0x00000018*/) | 0);
            String $newValue;
            try {
                $newValue = Main.get$$content$ol$0();
            }
            catch (RuntimeException $e) {
                ErrorHandler.bindException($e);
                $newValue = "";
            }
            VFLG$content |= 512;
            if ((VFLG$content & 5) == 4) {
                VFLG$content = flags$;
                return $newValue;
            }
            String $oldValue = $content;
            VFLG$content = (short)(VFLG$content & (~7 /*0xfffffff8*/) | 25);
            // The string is stored and onReplace$content fired when Checks.equals reports a
            // difference, or when bit 16 was clear before.
            if (!Checks.equals($oldValue, $newValue) ||
                  (flags$ & 16) == 0) {
                $content = $newValue;
                onReplace$content($oldValue, $content);
            }
        }
        return $content;
    }
    public String set$content(String $value) {
        restrictSet$(VFLG$content);
        VFLG$content |= 512;
        String $oldvalue$ = $content;
        final short flags$ = VFLG$content;
        VFLG$content |= 24;
        // The write sits between a phase 97 invalidation and a phase 94 invalidation. Afterwards
        // the low three bits are set to 1.
        if (!Checks.equals($oldvalue$, $value) ||
              (flags$ & 16) == 0) {
            invalidate$content(97);
            $content = $value;
            invalidate$content(94);
            onReplace$content($oldvalue$, $value);
        }
        VFLG$content = (short)(VFLG$content & (~7 /*0xfffffff8*/) | 1);
        return $content;
    }

    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // Content is invalidated in phase 65 and then phase 92, and read at once if bit 64 or
            // 1024 is set.
            if (Text.VOFF$content == varNum) {
                this.invalidate$content(65);
                this.invalidate$content(92);
                if ((VFLG$content & 1088) != 0)
                {
                    get$content();
                }
            }
            else
                super.applyDefaults$(varNum);
        }
    }

    public void initVars$() {
        super.initVars$();
        {
            FXBase.addDependent$(Main.$script$galdedex$Main$, 37, this, DEP$Main$_$$content$ol$0);
        }
    }

    public static int DCNT$() {
        if (depCountCache == -1) {
            depCountCache = Text.DCNT$() + 1;
            DEP$Main$_$$content$ol$0 = depCountCache - 1;
        }
        return depCountCache;
    }

    public boolean update$(final FXObject src, final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        // Only offset -1 from the Main script object is handled here; any other source at that
        // offset returns false.
        switch(varNum - depCountCache) {
        case -1:
            if (src == Main.$script$galdedex$Main$) {
                this.invalidate$content(phase);
                return true;
            }
            break;
        default:    return super.update$(src, varNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    public DetailsPlcText(final Main.Main$Script script, boolean dummy) {
        this.script = script;
        super(dummy);
        DCNT$();
        // Keeps bit 64 and ORs in 769, which sets bits 512, 256 and 1.
        VFLG$content = (short)(VFLG$content & 64 | 769);
    }

    public DetailsPlcText(final Main.Main$Script script) {
        this(script, false);
        initialize$(false);
    }
}
