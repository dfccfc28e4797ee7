/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime.location;

import java.util.List;
import java.util.Objects;

public class ObjectVariable<T> extends Location<T> {
    private T value;

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<>();
    }

    public static <T> ObjectVariable<T> make(T value) {
        ObjectVariable<T> variable = new ObjectVariable<>();
        variable.value = value;
        return variable;
    }

    public T get() {
        return value;
    }

    public T set(T newValue) {
        T oldValue = value;
        value = newValue;
        if (!Objects.equals(oldValue, newValue)) {
            for (SBECL<T> listener : List.copyOf(listeners)) {
                listener.onChange(oldValue, newValue);
            }
        }
        return value;
    }

    /** Keeps the default value, which the variable holds already. */
    public void setDefault() {
        set(value);
    }
}
