/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Pointer;

/** At its key frame, the target variable takes the value that the function gives then. */
public class KeyValue {
    private final Pointer target;
    private final Function0<?> value;

    public KeyValue(Pointer target, Function0<?> value) {
        this.target = target;
        this.value = value;
    }

    void apply() {
        target.set(value.invoke());
    }
}
