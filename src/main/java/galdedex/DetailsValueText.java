/*
 * Gives a Text two values computed in Main: content from Main.get$$content$ol$5 and wrappingWidth
 * from Main.get$$wrappingWidth$ol$6. Each getter checks flag bits to return the stored field,
 * recompute and store it, or recompute without storing. Each setter writes the field between two
 * invalidations. initVars$ registers the instance with the Main script object at 42 and 43, and
 * update$ routes the matching dependency numbers to invalidation. The one-argument constructor
 * runs DCNT$() through the two-argument one before initialize$.
 */
package galdedex;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.text.Text;

@ScriptPrivate
final class DetailsValueText extends Text implements FXObject {

    /**
     * Stays at -1 until DCNT$() first runs and fixes the count and both dependency numbers.
     */
    private static int DCNT$ = -1;

    public static int DEP$Main$_$$content$ol$5;

    public static int DEP$Main$_$$wrappingWidth$ol$6;

    public String get$content() {
        // When neither bit 8 nor bit 16 is set, bit 1024 is recorded and the stored field is
        // returned unchanged. Recomputing needs both bit 256 and bit 4.
        if ((VFLG$content & 0x18) == 0)
            VFLG$content |= 0x400;
        else if ((VFLG$content & 0x104) == 260) {
            // Re-evaluate the binding to the script-level value
            final int oldflags = VFLG$content;
            // Clearing bits 8 and 16 during the call makes a nested read return the stored string.
            // A RuntimeException yields the empty string.
            VFLG$content = (short) (VFLG$content & ~0x18 | 0);
            String newValue = "";
            try {
                newValue = Main.get$$content$ol$5();
            } catch (final RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = "";
            }
            VFLG$content |= 0x200;
            // When bit 4 is set with bit 1 clear, the saved flags are restored and the new string
            // is returned without being stored and without firing onReplace$content.
            if ((VFLG$content & 5) == 4) {
                VFLG$content = (short) oldflags;
                return newValue;
            }
            final String oldValue = this.$content;
            VFLG$content = (short) (VFLG$content & ~7 | 0x19);
            // Otherwise the low three bits become 1, with bits 8 and 16 set. A changed string is
            // stored, and so is any string when bit 16 was clear.
            if ((!Checks.equals(oldValue, newValue)) || ((oldflags & 0x10) == 0)) {

                this.$content = newValue;
                onReplace$content(oldValue, newValue);
            }

        }
        return this.$content;
    }

    @Override
    public String set$content(final String newValue) {
        // Make sure you can not override init-only and def-init-only var
        restrictSet$(VFLG$content);
        VFLG$content |= 0x200;

        final String oldValue = this.$content;
        final int oldflags = VFLG$content;
        VFLG$content |= 0x18;
        // An equal string is skipped once bit 16 was set. Otherwise the write is bracketed by a
        // phase 97 invalidation and a phase 94 invalidation.
        if ((!Checks.equals(oldValue, newValue)) || ((oldflags & 0x10) == 0)) {
            invalidate$content(97);

            this.$content = newValue;

            invalidate$content(94);
            onReplace$content(oldValue, newValue);
        }

        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return this.$content;
    }

    public float get$wrappingWidth() {
        if ((VFLG$wrappingWidth & 0x18) == 0)
            VFLG$wrappingWidth |= 0x400;
        else if ((VFLG$wrappingWidth & 0x104) == 260) {
            // Re-evaluate the binding to the script-level value
            final int oldflags = VFLG$wrappingWidth;
            // Follows the same steps as get$content but for a float. A RuntimeException gives
            // 0.0F, and old and new values are compared with !=.
            VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~0x18 | 0);
            float newValue = 0.0F;
            try {
                newValue = Main.get$$wrappingWidth$ol$6();
            } catch (final RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = 0.0F;
            }
            VFLG$wrappingWidth |= 0x200;
            if ((VFLG$wrappingWidth & 5) == 4) {
                VFLG$wrappingWidth = (short) oldflags;
                return newValue;
            }
            final float oldValue = this.$wrappingWidth;
            VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | 0x19);
            if ((oldValue != newValue) || ((oldflags & 0x10) == 0)) {

                this.$wrappingWidth = newValue;
                onReplace$wrappingWidth(oldValue, newValue);
            }

        }
        return this.$wrappingWidth;
    }

    public float set$wrappingWidth(final float newValue) {
        // Make sure you can not override init-only and def-init-only var
        restrictSet$(VFLG$wrappingWidth);
        VFLG$wrappingWidth |= 0x200;

        final float oldValue = this.$wrappingWidth;
        final int oldflags = VFLG$wrappingWidth;
        VFLG$wrappingWidth |= 0x18;
        // Works like set$content, but the float is compared with != instead of Checks.equals.
        if ((oldValue != newValue) || ((oldflags & 0x10) == 0)) {
            invalidate$wrappingWidth(97);

            this.$wrappingWidth = newValue;

            invalidate$wrappingWidth(94);
            onReplace$wrappingWidth(oldValue, newValue);
        }

        VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | 1);
        return this.$wrappingWidth;
    }

    static {
        // Class loading stores in Main an init map over x, y, font, fill, textOrigin and clip.
        Main.MAP$DetailsValueText = FXBase.makeInitMap$(VCNT$(),
                new int[] { VOFF$x,
                        VOFF$y,
                        VOFF$font,
                        VOFF$fill,
                        VOFF$textOrigin,
                        VOFF$clip });
    }

    @Override
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8) == false) {
            return;
        }

        // Each of the two variables is invalidated in phase 65 and then phase 92, and read at once
        // if bit 64 or 1024 is set. Other variable numbers go to Text.
        if (Text.VOFF$wrappingWidth == varNum) {
            invalidate$wrappingWidth(65);
            invalidate$wrappingWidth(92);
            if ((VFLG$wrappingWidth & 0x440) != 0)
                get$wrappingWidth();
            return;
        }
        if (Text.VOFF$content == varNum) {
            invalidate$content(65);
            invalidate$content(92);
            if ((VFLG$content & 0x440) != 0)
                get$content();
            return;
        }
        super.applyDefaults$(varNum);
    }

    @Override
    public void initVars$() {
        super.initVars$();

        FXBase.addDependent$(Main.$script$galdedex$Main$, 42, this, DEP$Main$_$$content$ol$5);

        FXBase.addDependent$(Main.$script$galdedex$Main$, 43, this, DEP$Main$_$$wrappingWidth$ol$6);

    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Content gets the count minus 2 and wrappingWidth the count minus 1, so a Text count
            // of 40 gives DCNT$ 42, content 40 and wrappingWidth 41.
            DCNT$ = Text.DCNT$() + 2;
            DEP$Main$_$$content$ol$5 = DCNT$ - 2;
            DEP$Main$_$$wrappingWidth$ol$6 = DCNT$ - 1;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(final FXObject source, final int index,
            final int start, final int end,
            final int newlength, final int phase) {
        // Returns true after invalidating. A matching offset from any source other than the Main
        // script object returns false, and other offsets go to Text.
        switch (index - DCNT$) {
        case -2:
            if (source == Main.$script$galdedex$Main$)
                invalidate$content(phase);
            else
                return false;
            break;
        case -1:
            if (source == Main.$script$galdedex$Main$)
                invalidate$wrappingWidth(phase);
            else
                return false;
            break;
        default:
            return super.update$(source, index, start, end, newlength, phase);
        }
        return true;
    }

    public DetailsValueText(final Main.Main$Script $outer) {
        this($outer, false);
        initialize$(false);
    }

    public DetailsValueText(final Main.Main$Script $outer, final boolean dummy) {
        this.this$0 = $outer;
        super(dummy);

        DCNT$();

        // Keeps bit 64 and ORs in 0x301, which sets bits 512, 256 and 1.
        VFLG$content = (short) ((VFLG$content & 0x40) | 0x301);
        VFLG$wrappingWidth = (short) ((VFLG$wrappingWidth & 0x40) | 0x301);
    }

    final Main.Main$Script this$0;


}
