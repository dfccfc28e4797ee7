/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime.location;

import java.util.List;

public class BooleanVariable extends Location<Boolean> {
    private boolean value;

    public static BooleanVariable make() {
        return new BooleanVariable();
    }

    public boolean getAsBoolean() {
        return value;
    }

    public boolean setAsBoolean(boolean newValue) {
        boolean oldValue = value;
        value = newValue;
        if (oldValue != newValue) {
            for (SBECL<Boolean> listener : List.copyOf(listeners)) {
                listener.onChange(oldValue, newValue);
            }
        }
        return value;
    }

    /** From now on this variable follows the other one. */
    public void bind(boolean lazy, BooleanVariable other) {
        other.addChangeListener(new SBECL<Boolean>(0, null, null, null) {
            @Override
            public void onChange(boolean oldValue, boolean newValue) {
                setAsBoolean(newValue);
            }
        });
        setAsBoolean(other.getAsBoolean());
    }
}
