/*
 * Mirrors the script-level content and translateX values of Main into a Group and reads them from
 * Main on demand. initVars$ registers the instance as a dependent of the Main script object under
 * two numbers set by DCNT$(). update$ turns notifications on those numbers into invalidations. The
 * constructor runs DCNT$() before initialize$, so the numbers exist at registration.
 */
package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Group;
import javafx.scene.Node;

/**
 * Group whose content and translateX are bound to script-level values of Main.
 */
@ScriptPrivate
final class DetailsPanel extends Group implements FXObject {
    /**
     * Starts at -1 so that DCNT$() assigns the count and the dependency numbers only once.
     */
    private static int DCNT$;
    public static int DEP$Main$_$$translateX$ol$10;
    public static int DEP$Main$_$$content$ol$9;

    final Main.Main$Script script;

    static {
        DCNT$ = -1;
    }

    public Node elem$content(final int pos) {
        // while bound, elements come from the script-level sequence
        if (((this.VFLG$content & 256)) == 256) {
            if (((this.VFLG$content & 24)) == 0) {
                this.VFLG$content |= 1024;
                return null;
            }
            // Bit 128 is set only by size$content after it sends its invalidations, so they go out
            // before the first element is read.
            if (((this.VFLG$content & 128)) == 0) {
                size$content();
            }
            return Main.elem$$content$ol$9(pos);
        } else {
            return this.$content.get(pos);
        }
    
    }

    public int size$content() {
        final int offset = 0;
        if (((this.VFLG$content & 256)) == 256) {
            if (((this.VFLG$content & 24)) == 0) {
                this.VFLG$content |= 1024;
                return 0;
            }
            final int tmp = Main.size$$content$ol$9();
            // On the first sized read it sets bits 128, 16 and 8. It then sends phase 65 with
            // -1000 markers and phase 92 over position 0, so a Main size of 3 gives
            // (0,-1000,-1000,65) and then (0,0,3,92).
            if (((this.VFLG$content & 128)) == 0) {
                this.VFLG$content |= 152;
                invalidate$content(offset, ((offset) + (-1000)), (-1000), 65);
                invalidate$content(offset, offset, tmp, 92);
            }
            return tmp;
        } else {
            return this.$content.size();
        }
    
    }

    public float get$translateX() {
        float newValue;
        if (((this.VFLG$translateX & 24)) == 0) {
            this.VFLG$translateX |= 1024;
        } else {
            // recompute the bound value when it is invalid
            if (((this.VFLG$translateX & 260)) == 260) {
                // Bits 8 and 16 stay cleared during the call to Main, so a nested read returns the
                // stored field. A RuntimeException goes to ErrorHandler and yields 0.0f.
                final short flagsStash = this.VFLG$translateX;
                this.VFLG$translateX = (short) ((this.VFLG$translateX) & (-25) | 0);
                try {
                    newValue = (Main.get$$translateX$ol$10());
                } catch (RuntimeException cause$) {
                    ErrorHandler.bindException(cause$);
                    newValue = 0.0f;
                }
                this.VFLG$translateX |= 512;
                // When bit 4 is set and bit 1 is clear, the saved flags come back and the fresh
                // value is returned without being stored and without firing onReplace$translateX.
                if (((this.VFLG$translateX & 5)) == 4) {
                    this.VFLG$translateX = flagsStash;
                    return newValue;
                }
                final float oldValue = this.$translateX;
                this.VFLG$translateX = (short) ((this.VFLG$translateX) & (~7) | (25));
                if (((oldValue != newValue) || (((flagsStash & 16)) == 0))) {
                    this.$translateX = newValue;
                    onReplace$translateX(oldValue, newValue);
                }
            }
        }
        return this.$translateX;
    }

    public float set$translateX(final float newValue) {
        restrictSet$(this.VFLG$translateX);
        this.VFLG$translateX |= 512;
        final float oldValue = this.$translateX;
        final short flagsStash = this.VFLG$translateX;
        this.VFLG$translateX |= 24;
        // An equal value is skipped once bit 16 is set. Otherwise the write sits between a phase
        // 97 invalidation and a phase 94 invalidation.
        if (((oldValue != newValue) || (((flagsStash & 16)) == 0))) {
            invalidate$translateX(97);
            this.$translateX = newValue;
            invalidate$translateX(94);
            onReplace$translateX(oldValue, newValue);
        }
        this.VFLG$translateX = (short) ((this.VFLG$translateX) & (~7) | (1));
        return this.$translateX;
    }

    public void applyDefaults$(final int varNum) {
        if (this.varTestBits$(varNum, 56, 8)) {
            if (VOFF$translateX == varNum) {
                invalidate$translateX(65);
                invalidate$translateX(92);
                if (((this.VFLG$translateX & 1088)) != 0) {
                    get$translateX();
                }
                return;
            }
            if (VOFF$content == varNum) {
                if (((this.VFLG$content & 1088)) != 0) {
                    size$content();
                } else {
                    // Without bit 64 or 1024, content is not sized; bit 8 is cleared and bit 16 is
                    // set.
                    this.VFLG$content = (short) ((this.VFLG$content) & (-25) | (16));
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(Main.$script$galdedex$Main$, 49, this, DEP$Main$_$$content$ol$9);
        FXBase.addDependent$(Main.$script$galdedex$Main$, 50, this, DEP$Main$_$$translateX$ol$10);
    }

    public static int DCNT$() {
        if ((DCNT$) == (-1)) {
            // Content takes the count minus 2 and translateX the count minus 1, so a Group count
            // of 10 gives DCNT$ 12, content 10 and translateX 11.
            DCNT$ = ((Group.DCNT$()) + 2);
            DEP$Main$_$$translateX$ol$10 = ((DCNT$) - 1);
            DEP$Main$_$$content$ol$9 = ((DCNT$) - 2);
        }
        return DCNT$;
    }

    /**
     * A matching offset from any source other than the Main script object returns false, and other
     * numbers go to Group.
     */
    public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (((depNum) - (DCNT$))) {
            case -2: {
                if (instance == Main.$script$galdedex$Main$) {
                    invalidate$content(startPos, endPos, newLength, phase);
                    return true;
                }
                break;
            }
            case -1: {
                if (instance == Main.$script$galdedex$Main$) {
                    invalidate$translateX(phase);
                    return true;
                }
                break;
            }
            default: {
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
            }
        }
        return false;
    }

    public DetailsPanel(final Main.Main$Script script) {
        this(script, false);
        initialize$(false);
    }

    public DetailsPanel(final Main.Main$Script script, final boolean init$Dummy) {
        super(init$Dummy);
        this.script = script;
        DCNT$();
        // Bit 64 is kept and 769 is ORed in, which sets bits 512, 256 and 1.
        this.VFLG$content = (short) (((this.VFLG$content) & (64)) | 769);
        this.VFLG$translateX = (short) (((this.VFLG$translateX) & (64)) | 769);
    }
}
