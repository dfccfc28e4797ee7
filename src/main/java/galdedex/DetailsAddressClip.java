/*
 * Builds a Rectangle whose width and height are taken from Main.get$$width$ol$3 and
 * Main.get$$height$ol$4 when read, and can be overwritten through the setters. Each getter
 * recomputes only when its flag bits call for it and fires onReplace$ when it stores. initVars$
 * subscribes the instance to two variables of the script object, and update$ maps those
 * notifications back to invalidate$width or invalidate$height. DCNT$() must have assigned the
 * dependency numbers first, which the two-argument constructor does before the one-argument
 * constructor calls initialize$.
 */
package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.shape.Rectangle;

@ScriptPrivate
final class DetailsAddressClip extends Rectangle implements FXObject {
    final Main.Main$Script script;

    static {
        // The init map is built from VCNT$() and the x and y offsets, and stored on Main for every
        // instance of the class.
        Main.MAP$DetailsAddressClip = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$x, VOFF$y});
    }

    
    public float get$width() {
    if ((VFLG$width & 24) == 0) {
        VFLG$width |= 1024;
    } else if ((VFLG$width & 260) == 260) {
        int saved$flags = this.VFLG$width;
        this.VFLG$width = (short )(this.VFLG$width & ~24 | 0);
        float $newValue;
        try {
            $newValue = Main.get$$width$ol$3();
        } 
        catch (RuntimeException e$) {
            ErrorHandler.bindException(e$);
            $newValue = 0.0f;
        }
        this.VFLG$width |= 512;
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
    if (($old$width != value | (saved$flags & 16) == 0)) {
        this.invalidate$width(97);
        this.$width = value;
        this.invalidate$width(94);
        this.onReplace$width($old$width, value);
    }
    this.VFLG$width = (short )(this.VFLG$width & ~7 | 1);
    return this.$width;
}

    /**
     * Same scheme as get$width. If neither bit of 24 is set, 1024 is marked and the field is
     * returned. If bits 256 and 4 are both set, the 24 bits are cleared during the call to Main,
     * which makes a nested read return the stored field. A failing call is reported to
     * ErrorHandler and yields 0.0f.
     */
    public float get$height() {
    if ((VFLG$height & 24) == 0) {
        VFLG$height |= 1024;
    } else if ((VFLG$height & 260) == 260) {
        int saved$flags = this.VFLG$height;
        this.VFLG$height = (short )(this.VFLG$height & ~24 | 0);
        float $newValue;
        try {
            $newValue = Main.get$$height$ol$4();
        } 
        catch (RuntimeException e$) {
            ErrorHandler.bindException(e$);
            $newValue = 0.0f;
        }
        this.VFLG$height |= 512;
        // Bit 4 without bit 1 gives back the fresh value while restoring the flags, so $height
        // keeps its old contents.
        if ((this.VFLG$height & 5) == 4) {
            this.VFLG$height = (short )saved$flags;
            return $newValue;
        }
        else {
            float $old$height = this.$height;
            this.VFLG$height = (short )(this.VFLG$height & ~7 | 25);
            // The handler also fires when bit 16 was clear in the saved flags, so an unchanged
            // value such as 5.0f replacing 5.0f still reaches onReplace$height the first time.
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
    // The 24 bits are set before invalidation, and the old value is compared with the uncut flags.
    // invalidate$height is called with 97 before the write and 94 after it.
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
     * Only width and height are handled here, and only when varTestBits$ passes. Each is
     * invalidated with 65 and 92, then evaluated immediately if bit 64 or bit 1024 is set. Other
     * variables go to Rectangle.applyDefaults$.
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
        FXBase.addDependent$(Main.$script$galdedex$Main$, 40, this, DetailsAddressClip.DEP$Main$_$$width$ol$3);
        FXBase.addDependent$(Main.$script$galdedex$Main$, 41, this, DetailsAddressClip.DEP$Main$_$$height$ol$4);
    }
    
    private static int DCNT$ = -1;
    public static int DEP$Main$_$$height$ol$4;
    public static int DEP$Main$_$$width$ol$3;
    
    /**
     * The first call fixes DCNT$ at Rectangle.DCNT$() plus two, giving height the last number and
     * width the one before. For a base of 7, DCNT$ is 9, height is 8 and width is 7. Later calls
     * return the cached value.
     */
    public static int DCNT$() {
    if (DetailsAddressClip.DCNT$ == -1) {
        DetailsAddressClip.DCNT$ = Rectangle.DCNT$() + 2;
        int $count = DetailsAddressClip.DCNT$;
        DetailsAddressClip.DEP$Main$_$$height$ol$4 = $count - 1;
        DetailsAddressClip.DEP$Main$_$$width$ol$3 = $count - 2;
    }
    return DetailsAddressClip.DCNT$;
}

@Override
public boolean update$(final FXObject instance$, int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
    // Only the two highest numbers are handled here, and only for the script object. Anything
    // below them is passed to Rectangle.
    switch (depNum$ - DetailsAddressClip.DCNT$) {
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
    
    public DetailsAddressClip(final Main.Main$Script outer$) {
        this(outer$, false);
        initialize$(false);
    }
    
    public DetailsAddressClip(final Main.Main$Script outer$, boolean init$Dummy) {
    super(init$Dummy);
    this.script = outer$;
    DetailsAddressClip.DCNT$();
    // Each flag keeps only its 64 bit and gains 769, which includes 256, one of the two bits the
    // getter's recompute branch requires.
    this.VFLG$width = (short )(this.VFLG$width & 64 | 769);
    this.VFLG$height = (short )(this.VFLG$height & 64 | 769);
}
}
