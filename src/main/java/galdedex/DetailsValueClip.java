/*
 * Gives a Rectangle width and height values computed on demand from Main.get$$width$ol$7 and
 * Main.get$$height$ol$8. The getters decide from flag bits whether to return the field, recompute
 * and store, or recompute without storing, while the setters write the field and invalidate around
 * the write. Dependencies on the script object are registered in initVars$ and delivered through
 * update$, which invalidates the matching variable. The constructors run DCNT$() before
 * initialize$, so the dependency numbers exist when registration happens.
 */
package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.shape.Rectangle;

@ScriptPrivate
final class DetailsValueClip extends Rectangle implements FXObject {
    final Main.Main$Script script;

    static {
        // Evaluated at class load: the map from VCNT$() and the x and y offsets is kept in a
        // static field of Main.
        Main.MAP$DetailsValueClip = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$x, VOFF$y});
    }

    /**
     * The recompute path needs both 256 and 4. During the call to Main the 24 bits are off, so
     * re-entry returns $width as it stands. A RuntimeException is sent to ErrorHandler and 0.0f is
     * used instead.
     */
    public float get$width() {
    if ((VFLG$width & 24) == 0) {
        VFLG$width |= 1024;
    } else if ((VFLG$width & 260) == 260) {
        int saved$flags = this.VFLG$width;
        this.VFLG$width = (short )(this.VFLG$width & ~24 | 0);
        float $newValue;
        try {
            $newValue = Main.get$$width$ol$7();
        } 
        catch (RuntimeException e$) {
            ErrorHandler.bindException(e$);
            $newValue = 0.0f;
        }
        this.VFLG$width |= 512;
        // The stored field and flags stay untouched when bit 4 is set and bit 1 is clear, and the
        // computed value is returned directly.
        if ((this.VFLG$width & 5) == 4) {
            this.VFLG$width = (short )saved$flags;
            return $newValue;
        }
        else {
            float $old$width = this.$width;
            this.VFLG$width = (short )(this.VFLG$width & ~7 | 25);
            if (($old$width != $newValue | (saved$flags & 16) == 0)) {
                this.$width = $newValue;
                this.onReplace$width($old$width, $newValue);
            }
        }
    }
    return this.$width;
}

public float set$width(float value) {
    restrictSet$(this.VFLG$width);
    this.VFLG$width |= 512;
    float $old$width = this.$width;
    int saved$flags = this.VFLG$width;
    this.VFLG$width |= 24;
    // With bit 16 clear on entry the body runs even for an equal value, for example setting 0.0f
    // over 0.0f. Otherwise only a different value invalidates, writes and fires onReplace$width.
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
            $newValue = Main.get$$height$ol$8();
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
    
    
    @Override
    public void applyDefaults$(int varNum) {
    // Width and height are invalidated in two steps, 65 then 92, when varTestBits$ passes, and
    // read at once if bit 64 or 1024 is set. Other variable numbers go to the superclass.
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
        FXBase.addDependent$(Main.$script$galdedex$Main$, 44, this, DetailsValueClip.DEP$Main$_$$width$ol$7);
        FXBase.addDependent$(Main.$script$galdedex$Main$, 45, this, DetailsValueClip.DEP$Main$_$$height$ol$8);
    }
    
    private static int DCNT$ = -1;
    public static int DEP$Main$_$$width$ol$7;
    public static int DEP$Main$_$$height$ol$8;
    
    /**
     * Lazily sets DCNT$ to Rectangle's count plus two, with width on the second-to-last number and
     * height on the last. With a base of 20, width gets 20, height 21 and DCNT$ 22.
     */
    public static int DCNT$() {
    if (DetailsValueClip.DCNT$ == -1) {
        DetailsValueClip.DCNT$ = Rectangle.DCNT$() + 2;
        int $count = DetailsValueClip.DCNT$;
        DetailsValueClip.DEP$Main$_$$width$ol$7 = $count - 2;
        DetailsValueClip.DEP$Main$_$$height$ol$8 = $count - 1;
    }
    return DetailsValueClip.DCNT$;
}

@Override
public boolean update$(final FXObject instance$, int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
    // Offset -2 invalidates width and -1 invalidates height, but only for notifications from the
    // script object. Other numbers are handled by Rectangle.
    switch (depNum$ - DetailsValueClip.DCNT$) {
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
    
    public DetailsValueClip(final Main.Main$Script outer$) {
        this(outer$, false);
        initialize$(false);
    }
    
    public DetailsValueClip(final Main.Main$Script outer$, boolean init$Dummy) {
    super(init$Dummy);
    this.script = outer$;
    DetailsValueClip.DCNT$();
    // Keeping bit 64 while setting 769 turns on 256, so the getter can later take its recompute
    // branch once bit 4 is also set.
    this.VFLG$width = (short )(this.VFLG$width & 64 | 769);
    this.VFLG$height = (short )(this.VFLG$height & 64 | 769);
}
}
