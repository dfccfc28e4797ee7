/*
 * An HBox whose translateX and translateY are computed lazily from two static getters on Main,
 * with set$ methods that overwrite the stored field directly. initVars$ registers the row with the
 * script object Main.$script$galdedex$Main$ under two dependency numbers. update$ turns
 * notifications on those numbers into invalidate$ calls, so the next read recomputes. The
 * two-argument constructor fixes the numbers through DCNT$() before initVars$ uses them, and the
 * one-argument constructor then calls initialize$.
 */
package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Node;
import javafx.scene.layout.HBox;

@ScriptPrivate
final class ValueRow extends HBox implements FXObject {

    /**
     * depCount is the total number of dependents and dependencies, -1 until computed
     */
    private static int depCount = -1;
    /**
     * Assigned by DCNT$ as depCount-2 for translateX and depCount-1 for translateY. update$
     * matches incoming positions against these offsets.
     */
    public static int DEP$Main$_$$translateX$ol$15;
    public static int DEP$Main$_$$translateY$ol$16;
    final Main.Main$Script owner;

    public float get$translateX() {
        // With neither bit of 0x18 set, the read only marks 0x400 and returns the stored field.
        // With both bits of 0x0104 set, the value is recomputed from Main.
        if ((VFLG$translateX & 0x18) == 0) {
            VFLG$translateX |= 0x400;
        } else if ((VFLG$translateX & 0x0104) == 0x0104) {
            int oldFlags$ = VFLG$translateX;
            // Clearing 0x18 while the Main getter runs sends a nested read of translateX to the
            // first branch, so it does not recurse.
            VFLG$translateX = (short) (VFLG$translateX & ~0x18);

            float $tmp$;
            try {
                $tmp$ = Main.get$$translateX$ol$15();
            } catch (RuntimeException $exc$) {
                $tmp$ = 0.0f;
                ErrorHandler.bindException($exc$);
            }

            VFLG$translateX |= 0x0200;
            // With bit 4 set and bit 1 clear, the computed value is returned without being stored,
            // and the saved flags are restored.
            if ((VFLG$translateX & 0x05) == 0x0004) {
                VFLG$translateX = (short) oldFlags$;
                return $tmp$;
            }
            float $old$translateX = $translateX;
            VFLG$translateX = (short) (VFLG$translateX & ~0x07 | 0x19);
            // The handler fires on a changed value or when bit 0x10 was clear before the read. An
            // old 0.0f and a new 0.0f therefore still reach onReplace$translateX on the first
            // store.
            if (($old$translateX != $tmp$) || ((oldFlags$ & 0x0010) == 0)) {
                $translateX = $tmp$;
                onReplace$translateX($old$translateX, $tmp$);
            }
        }

        return $translateX;
    }

    public float set$translateX(float $value) {
        // restrictSet$ receives the flags as they were on entry, before 0x200 and 0x18 are added.
        restrictSet$(VFLG$translateX);
        VFLG$translateX |= 0x200;
        float $old$translateX = $translateX;
        int oldFlags$ = VFLG$translateX;
        VFLG$translateX |= 0x18;

        if (($old$translateX != $value) || ((oldFlags$ & 0x0010) == 0)) {
            // The store sits between invalidate$translateX(97) and invalidate$translateX(94).
            // onReplace$translateX runs only after both.
            invalidate$translateX(97);
            $translateX = $value;
            invalidate$translateX(94);
            onReplace$translateX($old$translateX, $value);
        }
        // Leaves bits 1, 8 and 16 set and bits 2 and 4 clear, the same state the getter's store
        // branch leaves.
        VFLG$translateX = (short) (VFLG$translateX & ~0x07 | 0x01);

        return $translateX;
    }

    @Override
    public float get$translateY() {
        // Works like get$translateX, reading Main.get$$translateY$ol$16 instead.
        if ((VFLG$translateY & 0x18) == 0) {
            VFLG$translateY |= 0x400;
        } else if ((VFLG$translateY & 0x0104) == 0x0104) {
            int oldFlags$ = VFLG$translateY;
            VFLG$translateY = (short) (VFLG$translateY & ~0x18);

            float $tmp$;
            try {
                $tmp$ = Main.get$$translateY$ol$16();
            } catch (RuntimeException $exc$) {
                $tmp$ = 0.0f;
                ErrorHandler.bindException($exc$);
            }

            VFLG$translateY |= 0x0200;
            if ((VFLG$translateY & 0x05) == 0x0004) {
                VFLG$translateY = (short) oldFlags$;
                return $tmp$;
            }
            float $old$translateY = $translateY;
            VFLG$translateY = (short) (VFLG$translateY & ~0x07 | 0x19);
            if (($old$translateY != $tmp$) || ((oldFlags$ & 0x0010) == 0)) {
                $translateY = $tmp$;
                onReplace$translateY($old$translateY, $tmp$);
            }
        }

        return $translateY;
    }

    public float set$translateY(float $value) {
        restrictSet$(VFLG$translateY);
        VFLG$translateY |= 0x200;
        float $old$translateY = $translateY;
        int oldFlags$ = VFLG$translateY;
        VFLG$translateY |= 0x18;

        if (($old$translateY != $value) || ((oldFlags$ & 0x0010) == 0)) {
            invalidate$translateY(97);
            $translateY = $value;
            invalidate$translateY(94);
            onReplace$translateY($old$translateY, $value);
        }
        VFLG$translateY = (short) (VFLG$translateY & ~0x07 | 0x01);

        return $translateY;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // For translateY or translateX, the variable is invalidated with 65 and then 92. It is
        // read at once when bit 0x40 or 0x400 is set, and the return keeps HBox's defaults from
        // overriding it.
        if (varTestBits$(varNum, 0x38, 0x08)) {
            if ((Node.VOFF$translateY == varNum)) {
                invalidate$translateY(65);
                invalidate$translateY(92);
                if ((VFLG$translateY & 0x0440) != 0) {
                    get$translateY();
                }


                return;
            }
            if ((Node.VOFF$translateX == varNum)) {
                invalidate$translateX(65);
                invalidate$translateX(92);
                if ((VFLG$translateX & 0x0440) != 0) {
                    get$translateX();
                }


                return;
            }
            // Every variable other than the two translates gets HBox's defaults.
            super.applyDefaults$(varNum);
        }
    }

    @Override public void initVars$() {
        super.initVars$();

        // 57 and 58 identify the script-side variables. The last argument is this row's own
        // number, which comes back as pos in update$.
        FXBase.addDependent$(Main.$script$galdedex$Main$, 57, this, ValueRow.DEP$Main$_$$translateX$ol$15);
        FXBase.addDependent$(Main.$script$galdedex$Main$, 58, this, ValueRow.DEP$Main$_$$translateY$ol$16);
    }

    /**
     * Returns the number of dependents and dependencies 
     */
    public static int DCNT$() {
        if (ValueRow.depCount == -1) {
            // If HBox.DCNT$() returned 20, depCount is 22, translateX gets 20 and translateY gets
            // 21.
            int $count = ValueRow.depCount = HBox.DCNT$() + 2;
            ValueRow.DEP$Main$_$$translateX$ol$15 = $count - 2;
            ValueRow.DEP$Main$_$$translateY$ol$16 = $count - 1;
        }
        return ValueRow.depCount;
    }

    /**
     * update() for the dependent or dependency identified by pos 
     */
    @Override
    public boolean update$(final FXObject instance, final int pos,
            final int start$, final int end$, final int newLength$, final int phase$) {
        // Offset -2 invalidates translateX and -1 invalidates translateY. A matching number from
        // any instance other than the script object falls through to return false.
        switch (pos - ValueRow.depCount) {
            case -2:
                if (instance == Main.$script$galdedex$Main$) {
                    invalidate$translateX(phase$);
                    return true;
                }
                break;
            case -1:
                if (instance == Main.$script$galdedex$Main$) {
                    invalidate$translateY(phase$);
                    return true;
                }
                break;
            default:
                return super.update$(instance, pos, start$, end$, newLength$, phase$);
        }
        return false;
    }

    /**
     * Builds the row and runs initialize$(false). The two-argument form leaves that call to its
     * caller.
     */
    public ValueRow(final Main.Main$Script owner$) {
        this(owner$, false);
        initialize$(false);
    }

    public ValueRow(final Main.Main$Script owner$, boolean dummy) {
        this.owner = owner$;


        super(dummy);
        ValueRow.DCNT$(); // make sure the depCount is computed

        // Keeps only bit 0x40 of the prior flags and sets 0x301, so bit 0x100, which the getter's
        // recompute test needs, starts out set.
        VFLG$translateX = (short) (VFLG$translateX & 0x0040 | 0x0301);
        VFLG$translateY = (short) (VFLG$translateY & 0x0040 | 0x0301);
    }

    static  {
        // Runs once at class load, storing in Main an init map built from VCNT$() and the content
        // and spacing offsets.
        Main.MAP$ValueRow =
                FXBase.makeInitMap$( VCNT$(),
                new int[] { VOFF$content, VOFF$spacing } );
    }
}
