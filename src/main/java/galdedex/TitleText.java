/*
 * Text node whose translateX and content are bound to values computed at script level by Main,
 * while y, font and fill are listed in Main.MAP$TitleText. Each bound getter recomputes lazily
 * from Main under its flag bits, stores the result and calls onReplace. Setters store directly.
 * DCNT$ assigns two dependency numbers, initVars$ registers the node with Main's script object,
 * and update$ routes Main's notices to the matching invalidation.
 */
package galdedex;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Node;
import javafx.scene.text.Text;

@ScriptPrivate
final class TitleText  extends Text implements FXObject {

    final Main.Main$Script script;

    /**
     * Total dependency count, -1 until DCNT$ first computes it.
     */
    private static int depCountCache = -1;
    public static int DEP$Main$_$$translateX$ol$22;
    public static int DEP$Main$_$$content$ol$23;

    static {
        Main.MAP$TitleText = FXBase.makeInitMap$(VCNT$(), new int[] { VOFF$y, VOFF$font, VOFF$fill });
    }

    public float get$translateX() {
        // With no bit of 24 set, bit 1024 records the read and the stored value is returned.
        if ((VFLG$translateX & 24) == 0) VFLG$translateX |= 1024;
        else if ((VFLG$translateX & 260) == 260) {
            short flags$ = VFLG$translateX;
            // Clearing bits 24 before calling Main makes a nested read return the stored value
            // instead of recursing.
            VFLG$translateX = (short)(VFLG$translateX & (~24 /*0x00000018*/) | 0);
            float $newValue;
            try {
                $newValue = Main.get$$translateX$ol$22();
            }
            catch (RuntimeException $e) {
                ErrorHandler.bindException($e);
                // A failing computation is reported and replaced by 0.0f.
                $newValue = 0.0f;
            }
            VFLG$translateX |= 512;
            // Bit 4 set with bit 1 clear restores the saved flags and returns the new value
            // without storing it.
            if ((VFLG$translateX & 5) == 4) {
                VFLG$translateX = flags$;
                return $newValue;
            }
            float $oldValue = $translateX;
            VFLG$translateX = (short)(VFLG$translateX & (~7 /*0xfffffff8*/) | 25);
            // The update also runs when bit 16 was clear, so the first value always reaches
            // onReplace.
            if ($oldValue != $newValue ||
                  (flags$ & 16) == 0) {
                $translateX = $newValue;
                onReplace$translateX($oldValue, $translateX);
            }
        }
        return $translateX;
    }
    public float set$translateX(float $value) {
        restrictSet$(VFLG$translateX);
        VFLG$translateX |= 512;
        float $oldvalue$ = $translateX;
        final short flags$ = VFLG$translateX;
        // Setting bits 24 keeps later reads out of the default branch. Invalidations 97 and 94
        // bracket the store.
        VFLG$translateX |= 24;
        if ($oldvalue$ != $value ||
              (flags$ & 16) == 0) {
            invalidate$translateX(97);
            $translateX = $value;
            invalidate$translateX(94);
            onReplace$translateX($oldvalue$, $value);
        }
        VFLG$translateX = (short)(VFLG$translateX & (~7 /*0xfffffff8*/) | 1);
        return $translateX;
    }
    public String get$content() {
        if ((VFLG$content & 24) == 0) VFLG$content |= 1024;
        else if ((VFLG$content & 260) == 260) {
            short flags$ = VFLG$content;
            VFLG$content = (short)(VFLG$content & (~24 /*0x00000018*/) | 0);
            String $newValue;
            try {
                $newValue = Main.get$$content$ol$23();
            }
            catch (RuntimeException $e) {
                ErrorHandler.bindException($e);
                // A failing content computation falls back to the empty string.
                $newValue = "";
            }
            VFLG$content |= 512;
            if ((VFLG$content & 5) == 4) {
                VFLG$content = flags$;
                return $newValue;
            }
            String $oldValue = $content;
            VFLG$content = (short)(VFLG$content & (~7 /*0xfffffff8*/) | 25);
            // Checks.equals compares the two strings, so equal text in different objects causes no
            // replacement.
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
            // For content or translateX it invalidates, then reads the getter at once if bit 1024
            // or 64 shows a value was wanted. Any other offset goes to Text.
            if (Text.VOFF$content == varNum) {
                this.invalidate$content(65);
                this.invalidate$content(92);
                if ((VFLG$content & 1088) != 0)
                {
                    get$content();
                }
            }
            else if (Node.VOFF$translateX == varNum) {
                this.invalidate$translateX(65);
                this.invalidate$translateX(92);
                if ((VFLG$translateX & 1088) != 0)
                {
                    get$translateX();
                }
            }
            else
                super.applyDefaults$(varNum);
        }
    }

    public void initVars$() {
        super.initVars$();
        {
            // Main's script object calls update$ with these numbers when its values 68 and 69
            // change.
            FXBase.addDependent$(Main.$script$galdedex$Main$, 68, this, DEP$Main$_$$translateX$ol$22);
            FXBase.addDependent$(Main.$script$galdedex$Main$, 69, this, DEP$Main$_$$content$ol$23);
        }
    }

    public static int DCNT$() {
        if (depCountCache == -1) {
            // If Text.DCNT$() returns n, the cache is n+2, translateX gets n and content gets n+1.
            depCountCache = Text.DCNT$() + 2;
            DEP$Main$_$$translateX$ol$22 = depCountCache - 2;
            DEP$Main$_$$content$ol$23 = depCountCache - 1;
        }
        return depCountCache;
    }

    public boolean update$(final FXObject src, final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        // Subtracting the cache maps translateX to -2 and content to -1. Other numbers go to Text.
        switch(varNum - depCountCache) {
        case -2:
            if (src == Main.$script$galdedex$Main$) {
                this.invalidate$translateX(phase);
                return true;
            }
            // A sender other than Main's script object returns false.
            break;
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

    public TitleText(final Main.Main$Script script, boolean dummy) {
        this.script = script;
        super(dummy);
        DCNT$();
        // Keeps inherited bit 64 and sets 769, including bit 256, which the getters need with bit
        // 4 before recomputing.
        VFLG$translateX = (short)(VFLG$translateX & 64 | 769);
        VFLG$content = (short)(VFLG$content & 64 | 769);
    }

    /**
     * Builds with dummy false, then runs initialize$, which the two-argument form leaves to its
     * caller.
     */
    public TitleText(final Main.Main$Script script) {
        this(script, false);
        initialize$(false);
    }
}
