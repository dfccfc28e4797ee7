/*
 * A Stage whose scene is computed lazily from Main.get$$scene$ol$32, with set$scene overwriting
 * the field directly. It uses one dependency number taken after Stage's own count. initVars$
 * registers it with the script object under script variable 89, update$ invalidates the scene on
 * that number, and the constructors compute the count before initialization. At class load, an
 * init map covering title, resizable, style, width and height is stored in Main.
 */
package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Scene;
import javafx.stage.Stage;

@ScriptPrivate
final class WindowStage  extends Stage implements FXObject {

    final Main.Main$Script script;

    private static int depCountCache = -1;
    /**
     * Set by DCNT$ to depCountCache-1, the single number this class adds after Stage's.
     */
    public static int DEP$Main$_$$scene$ol$32;

    static {
        Main.MAP$WindowStage = FXBase.makeInitMap$(VCNT$(), new int[] { VOFF$title, VOFF$resizable, VOFF$style, VOFF$width, VOFF$height });
    }

    public Scene get$scene() {
        if ((VFLG$scene & 24) == 0) VFLG$scene |= 1024;
        else if ((VFLG$scene & 260) == 260) {
            short flags$ = VFLG$scene;
            VFLG$scene = (short)(VFLG$scene & (~24 /*0x00000018*/) | 0);
            Scene $newValue;
            try {
                $newValue = Main.get$$scene$ol$32();
            }
            catch (RuntimeException $e) {
                ErrorHandler.bindException($e);
                // A RuntimeException from Main's getter leaves the computed scene null.
                $newValue = null;
            }
            VFLG$scene |= 512;
            if ((VFLG$scene & 5) == 4) {
                VFLG$scene = flags$;
                return $newValue;
            }
            Scene $oldValue = $scene;
            VFLG$scene = (short)(VFLG$scene & (~7 /*0xfffffff8*/) | 25);
            // Scenes are compared by reference, so a different Scene object always counts as a
            // change. With bit 16 clear before the read, even null replacing null fires
            // onReplace$scene.
            if ($oldValue != $newValue ||
                  (flags$ & 16) == 0) {
                $scene = $newValue;
                onReplace$scene($oldValue, $scene);
            }
        }
        return $scene;
    }
    public Scene set$scene(Scene $value) {
        restrictSet$(VFLG$scene);
        VFLG$scene |= 512;
        Scene $oldvalue$ = $scene;
        final short flags$ = VFLG$scene;
        VFLG$scene |= 24;
        if ($oldvalue$ != $value ||
              (flags$ & 16) == 0) {
            invalidate$scene(97);
            $scene = $value;
            invalidate$scene(94);
            onReplace$scene($oldvalue$, $value);
        }
        VFLG$scene = (short)(VFLG$scene & (~7 /*0xfffffff8*/) | 1);
        return $scene;
    }

    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (Stage.VOFF$scene == varNum) {
                this.invalidate$scene(65);
                this.invalidate$scene(92);
                // Bit 64 or 1024 makes the scene recompute at once. 1024 is set by any earlier
                // get$scene call that took its first branch.
                if ((VFLG$scene & 1088) != 0)
                {
                    get$scene();
                }
            }
            else
                super.applyDefaults$(varNum);
        }
    }

    public void initVars$() {
        super.initVars$();
        {
            FXBase.addDependent$(Main.$script$galdedex$Main$, 89, this, DEP$Main$_$$scene$ol$32);
        }
    }

    public static int DCNT$() {
        if (depCountCache == -1) {
            // If Stage.DCNT$() returned 30, depCountCache becomes 31 and the scene dependency gets
            // 30.
            depCountCache = Stage.DCNT$() + 1;
            DEP$Main$_$$scene$ol$32 = depCountCache - 1;
        }
        return depCountCache;
    }

    public boolean update$(final FXObject src, final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        // Only offset -1 is handled here. The same number from any source other than the script
        // object returns false.
        switch(varNum - depCountCache) {
        case -1:
            if (src == Main.$script$galdedex$Main$) {
                this.invalidate$scene(phase);
                return true;
            }
            break;
        default:    return super.update$(src, varNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    public WindowStage(final Main.Main$Script script, boolean dummy) {
        this.script = script;
        super(dummy);
        DCNT$();
        // Keeps only bit 64 of the prior flags and sets 769, which includes bit 256 that the
        // recompute test checks.
        VFLG$scene = (short)(VFLG$scene & 64 | 769);
    }

    public WindowStage(final Main.Main$Script script) {
        this(script, false);
        initialize$(false);
    }
}
