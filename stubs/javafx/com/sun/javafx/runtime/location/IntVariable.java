/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime.location;

public class IntVariable extends Location<Integer> {
    private int value;

    public static IntVariable make(int value) {
        IntVariable variable = new IntVariable();
        variable.value = value;
        return variable;
    }

    public int getAsInt() {
        return value;
    }

    public int setAsInt(int newValue) {
        value = newValue;
        return value;
    }
}
