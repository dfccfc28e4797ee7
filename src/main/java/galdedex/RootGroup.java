/*
 * Keeps a Group's content in step with a node sequence held at script level by Main. While flag
 * bit 256 is set, size$content and elem$content read through to Main's sequence instead of the
 * local $content list. DCNT$ reserves one dependency number, initVars$ registers the group with
 * Main's script object under it, and update$ turns Main's change notices into content
 * invalidations.
 */
package galdedex;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Group;
import javafx.scene.Node;

/**
 * Group whose content is bound to a script-level sequence of Main.
 */
@ScriptPrivate
final class RootGroup extends Group implements FXObject {
    private static int DCNT$;
    public static int DEP$Main$_$$content$ol$29;

    final Main.Main$Script script;
    static {
        DCNT$ = -1;
    }

    public Node elem$content(final int pos) {
        // while bound, elements come from the script-level sequence
        if (((this.VFLG$content & 256)) == 256) {
            // If neither bit of 24 is set, bit 1024 records the request and null is returned
            // without reading Main.
            if (((this.VFLG$content & 24)) == 0) {
                this.VFLG$content |= 1024;
                return null;
            }
            // Until bit 128 is set, size$content runs first so its one-time invalidation precedes
            // the element read.
            if (((this.VFLG$content & 128)) == 0) {
                size$content();
            }
            return Main.elem$$content$ol$29(pos);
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
            final int tmp = Main.size$$content$ol$29();
            if (((this.VFLG$content & 128)) == 0) {
                // 152 sets bits 128, 16 and 8, so later calls skip this block and just return
                // Main's size.
                this.VFLG$content |= 152;
                invalidate$content(offset, ((offset) + (-1000)), (-1000), 65);
                invalidate$content(offset, offset, tmp, 92);
            }
            return tmp;
        } else {
            return this.$content.size();
        }
    
    }

    public void applyDefaults$(final int varNum) {
        if (this.varTestBits$(varNum, 56, 8)) {
            if (VOFF$content == varNum) {
                if (((this.VFLG$content & 1088)) != 0) {
                    size$content();
                } else {
                    this.VFLG$content = (short) ((this.VFLG$content) & (-25) | (16));
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(Main.$script$galdedex$Main$, 86, this, DEP$Main$_$$content$ol$29);
    }

    public static int DCNT$() {
        // Runs once: if Group.DCNT$() returns n, DCNT$ becomes n+1 and the Main dependency gets
        // number n, which update$ sees as case -1.
        if ((DCNT$) == (-1)) {
            DCNT$ = ((Group.DCNT$()) + 1);
            DEP$Main$_$$content$ol$29 = ((DCNT$) - 1);
        }
        return DCNT$;
    }

    public boolean update$(final FXObject instance, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (((depNum) - (DCNT$))) {
            case -1: {
                if (instance == Main.$script$galdedex$Main$) {
                    invalidate$content(startPos, endPos, newLength, phase);
                    return true;
                }
                return false;
            }
            default: {
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
            }
        }
    }

    public RootGroup(final Main.Main$Script script) {
        this(script, false);
        initialize$(false);
    }

    public RootGroup(final Main.Main$Script script, final boolean init$Dummy) {
        super(init$Dummy);
        this.script = script;
        DCNT$();
        // Keeps only inherited bit 64 and sets 769 (512, 256, 1), turning on the bit 256 that the
        // content readers test.
        this.VFLG$content = (short) (((this.VFLG$content) & (64)) | 769);
    }
}
