/*
 * Positions a Text through translateX and y values computed in Main by Main.get$$translateX$ol$27
 * and Main.get$$y$ol$28. The getters consult flag bits to return the stored field, recompute and
 * store it, or recompute without storing. The setters write the field between two invalidations.
 * initVars$ registers with the Main script object at 74 and 75, update$ maps the dependency
 * numbers back to invalidation, and DCNT$() runs in the constructor before initialize$.
 */
package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Node;
import javafx.scene.text.Text;

@ScriptPrivate
final class FooterText extends Text implements FXObject {

    /**
     * Stays at -1 until DCNT$() first runs and assigns the count and both dependency numbers.
     */
    private static int DCNT$ = -1;

    public static int DEP$Main$_$$translateX$ol$27;

    public static int DEP$Main$_$$y$ol$28;

    public float get$translateX() {
        if ((VFLG$translateX & 0x18) == 0)
            VFLG$translateX |= 0x400;
        else if ((VFLG$translateX & 0x104) == 260) {
            // Re-evaluate the binding to the script-level value
            final int oldflags = VFLG$translateX;
            // Bits 8 and 16 stay cleared during the call to Main. The catch leaves newValue at its
            // initial 0.0F, so a RuntimeException yields 0.0F.
            VFLG$translateX = (short) (VFLG$translateX & ~0x18 | 0);
            float newValue = 0.0F;
            try {
                newValue = Main.get$$translateX$ol$27();
            } catch (final RuntimeException e) {
                ErrorHandler.bindException(e);
            }
            VFLG$translateX |= 0x200;
            // When bit 4 is set and bit 1 is clear, the saved flags return and the fresh value is
            // handed back without being stored.
            if ((VFLG$translateX & 5) == 4) {
                VFLG$translateX = (short) oldflags;
                return newValue;
            }
            final float oldValue = this.$translateX;
            VFLG$translateX = (short) (VFLG$translateX & ~7 | 0x19);
            // A changed value, or any value when bit 16 was clear before, is stored and
            // onReplace$translateX is fired.
            if ((oldValue != newValue) || ((oldflags & 0x10) == 0)) {

                this.$translateX = newValue;
                onReplace$translateX(oldValue, newValue);
            }

        }
        return this.$translateX;
    }

    public float set$translateX(final float newValue) {
        // Make sure you can not override init-only and def-init-only var
        restrictSet$(VFLG$translateX);
        VFLG$translateX |= 0x200;

        final float oldValue = this.$translateX;
        final int oldflags = VFLG$translateX;
        VFLG$translateX |= 0x18;
        // An equal value is skipped once bit 16 is set. Otherwise the setter invalidates in phase
        // 97, writes, invalidates in phase 94 and fires onReplace$translateX.
        if ((oldValue != newValue) || ((oldflags & 0x10) == 0)) {
            invalidate$translateX(97);

            this.$translateX = newValue;

            invalidate$translateX(94);
            onReplace$translateX(oldValue, newValue);
        }

        VFLG$translateX = (short) (VFLG$translateX & ~7 | 1);
        return this.$translateX;
    }

    public float get$y() {
        if ((VFLG$y & 0x18) == 0)
            VFLG$y |= 0x400;
        else if ((VFLG$y & 0x104) == 260) {
            // Re-evaluate the binding to the script-level value
            final int oldflags = VFLG$y;
            // Runs the same recompute as get$translateX but reads Main.get$$y$ol$28. A
            // RuntimeException again leaves 0.0F.
            VFLG$y = (short) (VFLG$y & ~0x18 | 0);
            float newValue = 0.0F;
            try {
                newValue = Main.get$$y$ol$28();
            } catch (final RuntimeException e) {
                ErrorHandler.bindException(e);
            }
            VFLG$y |= 0x200;
            if ((VFLG$y & 5) == 4) {
                VFLG$y = (short) oldflags;
                return newValue;
            }
            final float oldValue = this.$y;
            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
            if ((oldValue != newValue) || ((oldflags & 0x10) == 0)) {

                this.$y = newValue;
                onReplace$y(oldValue, newValue);
            }

        }
        return this.$y;
    }

    @Override
    public float set$y(final float newValue) {
        // Make sure you can not override init-only and def-init-only var
        restrictSet$(VFLG$y);
        VFLG$y |= 0x200;

        final float oldValue = this.$y;
        final int oldflags = VFLG$y;
        VFLG$y |= 0x18;
        // Uses the same gating and invalidation order as set$translateX.
        if ((oldValue != newValue) || ((oldflags & 0x10) == 0)) {
            invalidate$y(97);

            this.$y = newValue;

            invalidate$y(94);
            onReplace$y(oldValue, newValue);
        }

        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return this.$y;
    }

    static {
        // Class loading stores in Main an init map over font, fill and content.
        Main.MAP$FooterText = FXBase.makeInitMap$(VCNT$(),
                new int[] { VOFF$font,
                        VOFF$fill,
                        VOFF$content });
    }

    @Override
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8) == false) {
            return;
        }

        if (Text.VOFF$y == varNum) {
            invalidate$y(65);
            invalidate$y(92);
            if ((VFLG$y & 0x440) != 0)
                get$y();
            return;
        }
        // translateX is matched through Node's offset. Each of the two variables is invalidated in
        // phase 65 and then phase 92, and read at once when bit 64 or 1024 is set.
        if (Node.VOFF$translateX == varNum) {
            invalidate$translateX(65);
            invalidate$translateX(92);
            if ((VFLG$translateX & 0x440) != 0)
                get$translateX();
            return;
        }
        super.applyDefaults$(varNum);
    }

    @Override
    public void initVars$() {
        super.initVars$();

        FXBase.addDependent$(Main.$script$galdedex$Main$, 74, this, DEP$Main$_$$translateX$ol$27);

        FXBase.addDependent$(Main.$script$galdedex$Main$, 75, this, DEP$Main$_$$y$ol$28);

    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // translateX gets the count minus 2 and y the count minus 1, so a Text count of 40
            // gives DCNT$ 42, translateX 40 and y 41.
            DCNT$ = Text.DCNT$() + 2;
            DEP$Main$_$$translateX$ol$27 = DCNT$ - 2;
            DEP$Main$_$$y$ol$28 = DCNT$ - 1;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(final FXObject source, final int index,
            final int start, final int end,
            final int newlength, final int phase) {
        // Returns true after invalidating. A matching offset from a source other than the Main
        // script object returns false, and other offsets go to Text.
        switch (index - DCNT$) {
        case -2:
            if (source == Main.$script$galdedex$Main$)
                invalidate$translateX(phase);
            else
                return false;
            break;
        case -1:
            if (source == Main.$script$galdedex$Main$)
                invalidate$y(phase);
            else
                return false;
            break;
        default:
            return super.update$(source, index, start, end, newlength, phase);
        }
        return true;
    }

    public FooterText(final Main.Main$Script $outer) {
        this($outer, false);
        initialize$(false);
    }

    public FooterText(final Main.Main$Script $outer, final boolean dummy) {
        this.this$0 = $outer;
        super(dummy);

        DCNT$();

        // Keeps bit 64 and ORs in 0x301, which sets bits 512, 256 and 1.
        VFLG$translateX = (short) ((VFLG$translateX & 0x40) | 0x301);
        VFLG$y = (short) ((VFLG$y & 0x40) | 0x301);
    }

    final Main.Main$Script this$0;


}
