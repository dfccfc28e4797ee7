/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime;

/** Points at variable varNum of an object, so that an animation can assign it. */
public class Pointer {
    private final FXBase obj;
    private final int varNum;

    private Pointer(FXBase obj, int varNum) {
        this.obj = obj;
        this.varNum = varNum;
    }

    public static Pointer make(FXBase obj, int varNum) {
        return new Pointer(obj, varNum);
    }

    public void set(Object value) {
        obj.set$(varNum, value);
    }
}
