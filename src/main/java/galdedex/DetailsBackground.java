/*
 * A Rectangle whose width and height follow script-level values from Main.get$$width$ol$11 and
 * Main.get$$height$ol$12, while the setters can still overwrite them. Reads recompute only when
 * the flag bits ask for it and call onReplace$ when they store; update$ maps notifications from
 * the script object to invalidate$width or invalidate$height. The dependency numbers come from
 * DCNT$, which the two-argument constructor calls before the one-argument constructor runs
 * initialize$.
 */
package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.shape.Rectangle;

@ScriptPrivate
final class DetailsBackground  extends Rectangle implements FXObject {

    final Main.Main$Script script;

    /**
     * Cached dependency count; -1 means DCNT$ has not run yet.
     */
    private static int depCountCache = -1;
    public static int DEP$Main$_$$height$ol$12;

    static {
        Main.MAP$DetailsBackground = FXBase.makeInitMap$(VCNT$(), new int[] { VOFF$x, VOFF$y });
    }

    public float get$height() {
        // With neither bit of 24 set, 1024 is marked and the stored height returned; recomputing
        // needs both 256 and 4 (260).
        if ((VFLG$height & 24) == 0) VFLG$height |= 1024;
        else if ((VFLG$height & 260) == 260) {
            short flags$ = VFLG$height;
            // The 24 bits stay clear during the call to Main, so a nested read returns the stored
            // field.
            VFLG$height = (short)(VFLG$height & (~24 /*0x00000018*/) | 0);
            float $newValue;
            try {
                $newValue = Main.get$$height$ol$12();
            }
            catch (RuntimeException $e) {
                // Failure is reported to ErrorHandler and becomes 0.0f.
                ErrorHandler.bindException($e);
                $newValue = 0.0f;
            }
            VFLG$height |= 512;
            // Bit 4 without bit 1 returns the new value and restores flags$, leaving $height as it
            // was.
            if ((VFLG$height & 5) == 4) {
                VFLG$height = flags$;
                return $newValue;
            }
            float $oldValue = $height;
            VFLG$height = (short)(VFLG$height & (~7 /*0xfffffff8*/) | 25);
            // Also fires when bit 16 was clear before, so a first 5.0f replacing 5.0f is still
            // reported.
            if ($oldValue != $newValue ||
                  (flags$ & 16) == 0) {
                $height = $newValue;
                onReplace$height($oldValue, $height);
            }
        }
        return $height;
    }
    public float set$height(float $value) {
        restrictSet$(VFLG$height);
        VFLG$height |= 512;
        float $oldvalue$ = $height;
        final short flags$ = VFLG$height;
        // Sets the 24 bits before comparing against the flags$ saved earlier; invalidate$height
        // gets 97 before the write and 94 after.
        VFLG$height |= 24;
        if ($oldvalue$ != $value ||
              (flags$ & 16) == 0) {
            invalidate$height(97);
            $height = $value;
            invalidate$height(94);
            onReplace$height($oldvalue$, $value);
        }
        // The low three bits end as 1 whether or not the value changed.
        VFLG$height = (short)(VFLG$height & (~7 /*0xfffffff8*/) | 1);
        return $height;
    }
    public float get$width() {
        if ((VFLG$width & 24) == 0) VFLG$width |= 1024;
        else if ((VFLG$width & 260) == 260) {
            short flags$ = VFLG$width;
            VFLG$width = (short)(VFLG$width & (~24 /*0x00000018*/) | 0);
            float $newValue;
            try {
                $newValue = Main.get$$width$ol$11();
            }
            catch (RuntimeException $e) {
                ErrorHandler.bindException($e);
                $newValue = 0.0f;
            }
            VFLG$width |= 512;
            if ((VFLG$width & 5) == 4) {
                VFLG$width = flags$;
                return $newValue;
            }
            float $oldValue = $width;
            VFLG$width = (short)(VFLG$width & (~7 /*0xfffffff8*/) | 25);
            if ($oldValue != $newValue ||
                  (flags$ & 16) == 0) {
                $width = $newValue;
                onReplace$width($oldValue, $width);
            }
        }
        return $width;
    }
    public float set$width(float $value) {
        restrictSet$(VFLG$width);
        VFLG$width |= 512;
        float $oldvalue$ = $width;
        final short flags$ = VFLG$width;
        VFLG$width |= 24;
        if ($oldvalue$ != $value ||
              (flags$ & 16) == 0) {
            invalidate$width(97);
            $width = $value;
            invalidate$width(94);
            onReplace$width($oldvalue$, $value);
        }
        VFLG$width = (short)(VFLG$width & (~7 /*0xfffffff8*/) | 1);
        return $width;
    }

    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (Rectangle.VOFF$height == varNum) {
                this.invalidate$height(65);
                this.invalidate$height(92);
                // 1088 is bits 64 and 1024; either one evaluates the binding immediately.
                if ((VFLG$height & 1088) != 0)
                {
                    get$height();
                }
            }
            else if (Rectangle.VOFF$width == varNum) {
                this.invalidate$width(65);
                this.invalidate$width(92);
                if ((VFLG$width & 1088) != 0)
                {
                    get$width();
                }
            }
            else
                super.applyDefaults$(varNum);
        }
    }

    public void initVars$() {
        super.initVars$();
        {
            // Relies on the DEP numbers set by DCNT$ in the constructor.
            FXBase.addDependent$(Main.$script$galdedex$Main$, 51, this, DEP$Main$_$$width$ol$11);
            FXBase.addDependent$(Main.$script$galdedex$Main$, 52, this, DEP$Main$_$$height$ol$12);
        }
    }

    public static int DEP$Main$_$$width$ol$11;

    public static int DCNT$() {
        if (depCountCache == -1) {
            // For a Rectangle.DCNT$() of 7, the count is 9, height gets 8 and width 7.
            depCountCache = Rectangle.DCNT$() + 2;
            DEP$Main$_$$height$ol$12 = depCountCache - 1;
            DEP$Main$_$$width$ol$11 = depCountCache - 2;
        }
        return depCountCache;
    }

    public boolean update$(final FXObject src, final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        // With a count of 9, number 7 gives -2 (width) and 8 gives -1 (height); others go to
        // Rectangle, and a source other than the script object returns false.
        switch(varNum - depCountCache) {
        case -2:
            if (src == Main.$script$galdedex$Main$) {
                this.invalidate$width(phase);
                return true;
            }
            break;
        case -1:
            if (src == Main.$script$galdedex$Main$) {
                this.invalidate$height(phase);
                return true;
            }
            break;
        default:    return super.update$(src, varNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    public DetailsBackground(final Main.Main$Script script, boolean dummy) {
        this.script = script;
        super(dummy);
        DCNT$();
        // Keeping only bit 64 and adding 769 sets bit 256, half of what the getter's recompute
        // branch requires.
        VFLG$height = (short)(VFLG$height & 64 | 769);
        VFLG$width = (short)(VFLG$width & 64 | 769);
    }

    public DetailsBackground(final Main.Main$Script script) {
        this(script, false);
        initialize$(false);
    }
}
