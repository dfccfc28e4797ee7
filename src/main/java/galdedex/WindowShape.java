/*
 * Extends Rectangle so that width and height are computed from two static getters on Main rather
 * than only stored. get$width and get$height recompute lazily according to their flag bits, and
 * the setters overwrite the field directly. initVars$ registers this instance with the script
 * object Main.$script$galdedex$Main$ under two dependency numbers. update$ turns notifications
 * on those numbers into invalidate$ calls, so the next read recomputes. The two-argument
 * constructor runs DCNT$() to fix those numbers before initVars$ uses them, and the one-argument
 * constructor then calls initialize$.
 */
package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.shape.Rectangle;

@ScriptPrivate
final class WindowShape extends Rectangle implements FXObject {
    final Main.Main$Script script;

    static {
        // Runs once when the class loads, storing in a static field of Main an init map built from
        // VCNT$() and the arcWidth and arcHeight offsets.
        Main.MAP$WindowShape = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$arcWidth, VOFF$arcHeight});
    }

    /**
     * With neither bit of 24 set, the read only sets 1024 and returns the stored field. With 256
     * and 4 both set, the 24 bits are cleared while Main.get$$width$ol$30 runs, so a nested read
     * takes the first branch instead of recursing. A RuntimeException is passed to ErrorHandler
     * and the value becomes 0.0f.
     */
    public float get$width() {
    if ((VFLG$width & 24) == 0) {
        VFLG$width |= 1024;
    } else if ((VFLG$width & 260) == 260) {
        int saved$flags = this.VFLG$width;
        this.VFLG$width = (short )(this.VFLG$width & ~24 | 0);
        float $newValue;
        try {
            $newValue = Main.get$$width$ol$30();
        } 
        catch (RuntimeException e$) {
            ErrorHandler.bindException(e$);
            $newValue = 0.0f;
        }
        this.VFLG$width |= 512;
        // With bit 4 set and bit 1 clear, the value is returned but not stored, and the saved
        // flags are put back unchanged.
        if ((this.VFLG$width & 5) == 4) {
            this.VFLG$width = (short )saved$flags;
            return $newValue;
        }
        else {
            float $old$width = this.$width;
            this.VFLG$width = (short )(this.VFLG$width & ~7 | 25);
            // The non-short-circuit | runs onReplace$width when the value changed or when bit 16
            // was clear before the read. For example, an old 0.0f and a new 0.0f still fire the
            // handler on that first store.
            if (($old$width != $newValue | (saved$flags & 16) == 0)) {
                this.$width = $newValue;
                this.onReplace$width($old$width, $newValue);
            }
        }
    }
    return this.$width;
}

/**
 * restrictSet$ sees the flags as they were on entry. The final mask leaves bits 1, 8 and 16 set,
 * the same state the getter's store branch leaves.
 */
public float set$width(float value) {
    restrictSet$(this.VFLG$width);
    this.VFLG$width |= 512;
    float $old$width = this.$width;
    int saved$flags = this.VFLG$width;
    this.VFLG$width |= 24;
    if (($old$width != value | (saved$flags & 16) == 0)) {
        this.invalidate$width(97);
        this.$width = value;
        this.invalidate$width(94);
        this.onReplace$width($old$width, value);
    }
    this.VFLG$width = (short )(this.VFLG$width & ~7 | 1);
    return this.$width;
}

    public float get$height() {
    if ((VFLG$height & 24) == 0) {
        VFLG$height |= 1024;
    } else if ((VFLG$height & 260) == 260) {
        int saved$flags = this.VFLG$height;
        this.VFLG$height = (short )(this.VFLG$height & ~24 | 0);
        float $newValue;
        try {
            $newValue = Main.get$$height$ol$31();
        } 
        catch (RuntimeException e$) {
            ErrorHandler.bindException(e$);
            $newValue = 0.0f;
        }
        this.VFLG$height |= 512;
        if ((this.VFLG$height & 5) == 4) {
            this.VFLG$height = (short )saved$flags;
            return $newValue;
        }
        else {
            float $old$height = this.$height;
            this.VFLG$height = (short )(this.VFLG$height & ~7 | 25);
            if (($old$height != $newValue | (saved$flags & 16) == 0)) {
                this.$height = $newValue;
                this.onReplace$height($old$height, $newValue);
            }
        }
    }
    return this.$height;
}

    @Override
    public float set$height(float value) {
    restrictSet$(this.VFLG$height);
    this.VFLG$height |= 512;
    float $old$height = this.$height;
    int saved$flags = this.VFLG$height;
    this.VFLG$height |= 24;
    if (($old$height != value | (saved$flags & 16) == 0)) {
        this.invalidate$height(97);
        this.$height = value;
        this.invalidate$height(94);
        this.onReplace$height($old$height, value);
    }
    this.VFLG$height = (short )(this.VFLG$height & ~7 | 1);
    return this.$height;
}
    
    
    /**
     * For width or height, when varTestBits$ passes, the variable is invalidated with 65 and then
     * 92. It is read at once if bit 64 or 1024 is set; 1024 is set by any getter call that took
     * its first branch. Every other variable is handled by Rectangle.
     */
    @Override
    public void applyDefaults$(int varNum) {
    if (this.varTestBits$(varNum, 56, 8)) {
        if (Rectangle.VOFF$height == varNum) {
            this.invalidate$height(65);
            this.invalidate$height(92);
            if ((this.VFLG$height & 1088) != 0)
                this.get$height();
            return ;
        }
        if (Rectangle.VOFF$width == varNum) {
            this.invalidate$width(65);
            this.invalidate$width(92);
            if ((this.VFLG$width & 1088) != 0)
                this.get$width();
            return ;
        }
        super.applyDefaults$(varNum);
    }
}
    
    @Override
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(Main.$script$galdedex$Main$, 87, this, WindowShape.DEP$Main$_$$width$ol$30);
        FXBase.addDependent$(Main.$script$galdedex$Main$, 88, this, WindowShape.DEP$Main$_$$height$ol$31);
    }
    
    private static int DCNT$ = -1;
    public static int DEP$Main$_$$width$ol$30;
    public static int DEP$Main$_$$height$ol$31;
    
    /**
     * Computed once, with -1 meaning not yet computed. The class takes Rectangle's count plus two
     * and keeps the last two numbers for itself. If Rectangle.DCNT$() returned 10, DCNT$ is 12,
     * width gets 10 and height gets 11.
     */
    public static int DCNT$() {
    if (WindowShape.DCNT$ == -1) {
        WindowShape.DCNT$ = Rectangle.DCNT$() + 2;
        int $count = WindowShape.DCNT$;
        WindowShape.DEP$Main$_$$width$ol$30 = $count - 2;
        WindowShape.DEP$Main$_$$height$ol$31 = $count - 1;
    }
    return WindowShape.DCNT$;
}

@Override
public boolean update$(final FXObject instance$, int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
    // The offset from DCNT$ picks the dependency: -2 is width and -1 is height. A matching number
    // from any instance other than the script object returns false.
    switch (depNum$ - WindowShape.DCNT$) {
        case -1: 
            if (instance$ == Main.$script$galdedex$Main$) {
                this.invalidate$height(phase$);
                return true;
            }
            break;
        case -2: 
            if (instance$ == Main.$script$galdedex$Main$) {
                this.invalidate$width(phase$);
                return true;
            }
            break;
        default:
            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
    }
    return false;
}
    
    public WindowShape(final Main.Main$Script outer$) {
        this(outer$, false);
        initialize$(false);
    }
    
    public WindowShape(final Main.Main$Script outer$, boolean init$Dummy) {
    super(init$Dummy);
    this.script = outer$;
    WindowShape.DCNT$();
    this.VFLG$width = (short )(this.VFLG$width & 64 | 769);
    this.VFLG$height = (short )(this.VFLG$height & 64 | 769);
}
}
