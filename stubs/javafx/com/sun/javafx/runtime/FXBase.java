/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every JavaFX object. Variable x of a class has the number VOFF$x; its flags live in the
 * field VFLG$x where the class has one, else in this base. Bits of a flag: 1 resting, 4 invalid,
 * 8 initialisation pending, 16 initialised, 64 read at once when defaults are applied, 128 a
 * sequence's length is known, 256 bound, 512 assigned, 1024 read before it was initialised.
 * The low three bits are the state: an odd phase invalidates (state 4), the even one that follows
 * triggers (state 5); both go on to the variable's dependents.
 */
public class FXBase implements FXObject {
    /** Per class, the VFLG$ field of each variable number, null where the class keeps none. */
    private static final ClassValue<Field[]> FLAG_FIELDS = new ClassValue<Field[]>() {
        @Override
        protected Field[] computeValue(Class<?> type) {
            List<Field> fields = new ArrayList<>();
            try {
                for (Field voff : type.getFields()) {
                    if (!voff.getName().startsWith("VOFF$") || !Modifier.isStatic(voff.getModifiers())) {
                        continue;
                    }
                    int varNum = voff.getInt(null);
                    while (fields.size() <= varNum) {
                        fields.add(null);
                    }
                    try {
                        fields.set(varNum, type.getField("VFLG$" + voff.getName().substring(5)));
                    } catch (NoSuchFieldException none) {
                        // this variable keeps its flags in the base
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return fields.toArray(new Field[0]);
        }
    };

    private record Dependent(int varNum, FXObject dep, int depNum) {
    }

    private short[] VFLGS$;
    private List<Dependent> dependents$;

    public FXBase() {
    }

    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public static int DCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    /** Gives each listed variable its place in the object literal, counted from 1; 0 elsewhere. */
    public static int[] makeInitMap$(int count, int[] varNums) {
        int[] map = new int[count];
        for (int i = 0; i < varNums.length; i++) {
            map[varNums[i]] = i + 1;
        }
        return map;
    }

    /** Records that dep follows variable varNum of src, under its own number depNum. */
    public static void addDependent$(FXObject src, int varNum, FXObject dep, int depNum) {
        FXBase base = (FXBase) src;
        if (base.dependents$ == null) {
            base.dependents$ = new ArrayList<>();
        }
        base.dependents$.add(new Dependent(varNum, dep, depNum));
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (dependents$ == null) {
            return;
        }
        for (Dependent d : List.copyOf(dependents$)) {
            if (d.varNum() == varNum) {
                d.dep().update$(this, d.depNum(), startPos, endPos, newLength, phase);
            }
        }
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public short varFlags$(int varNum) {
        Field[] fields = FLAG_FIELDS.get(getClass());
        try {
            return varNum < fields.length && fields[varNum] != null ? fields[varNum].getShort(this) : flags$()[varNum];
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void varChangeBits$(int varNum, int clearBits, int setBits) {
        short flags = (short) (varFlags$(varNum) & ~clearBits | setBits);
        Field[] fields = FLAG_FIELDS.get(getClass());
        try {
            if (varNum < fields.length && fields[varNum] != null) {
                fields[varNum].setShort(this, flags);
            } else {
                flags$()[varNum] = flags;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private short[] flags$() {
        if (VFLGS$ == null) {
            VFLGS$ = new short[count$()];
        }
        return VFLGS$;
    }

    public boolean varTestBits$(int varNum, int mask, int bits) {
        return (varFlags$(varNum) & mask) == bits;
    }

    public boolean isInitialized$(int varNum) {
        return (varFlags$(varNum) & 16) != 0;
    }

    /** Refuses an assignment to a bound variable. */
    public void restrictSet$(int flags) {
        if ((flags & 256) != 0) {
            throw new IllegalStateException("cannot assign to a bound variable");
        }
    }

    public void invalidate$(int varNum, int phase) {
        invalidate$(varNum, 0, 0, 0, phase);
    }

    /** Invalidates (odd phase) or triggers (even phase) a variable and passes the phase on. */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        int state = varFlags$(varNum) & 7;
        boolean trigger = (phase & 1) == 0;
        if (trigger ? state != 4 : state == 4) {
            return;
        }
        varChangeBits$(varNum, 7, trigger ? 5 : 4);
        notifyDependents$(varNum, startPos, endPos, newLength, phase);
        if (trigger) {
            triggered$(varNum);
        }
    }

    /** Called when a variable is triggered, for the object to show the change. */
    protected void triggered$(int varNum) {
    }

    /** Starts an assignment: returns whether the value is to be stored, and then invalidates it. */
    protected boolean beginSet$(int varNum, boolean changes) {
        int flags = varFlags$(varNum);
        restrictSet$(flags);
        varChangeBits$(varNum, 0, 512 | 24);
        if (!changes && (flags & 16) != 0) {
            varChangeBits$(varNum, 7, 1);
            return false;
        }
        invalidate$(varNum, 97);
        return true;
    }

    /** Ends an assignment that beginSet$ allowed: triggers the variable. */
    protected void endSet$(int varNum) {
        invalidate$(varNum, 94);
        varChangeBits$(varNum, 7, 1);
    }

    /** The object literal's path without values: every variable takes its default. */
    public void initialize$(boolean dummy) {
        initVars$();
        applyDefaults$();
        complete$();
    }

    public void initVars$() {
    }

    public void addTriggers$() {
    }

    public void applyDefaults$() {
        for (int i = 0; i < count$(); i++) {
            varChangeBits$(i, 0, 8);
            applyDefaults$(i);
        }
    }

    /** The default value stands in the field already: the variable is now initialised. */
    public void applyDefaults$(int varNum) {
        varChangeBits$(varNum, 8, 16);
    }

    public void complete$() {
    }

    public Location loc$(int varNum) {
        throw new IllegalArgumentException("variable " + varNum + " has no location");
    }

    public void set$(int varNum, Object value) {
        throw new IllegalArgumentException("variable " + varNum + " cannot be set by number");
    }
}
