/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Pointer;

/** At its key frame, the target variable takes the value that the function gives then; before it, a Float moves towards it. */
public class KeyValue {
    final Pointer target;
    private final Function0<?> value;

    public KeyValue(Pointer target, Function0<?> value) {
        this.target = target;
        this.value = value;
    }

    Object apply() {
        final Object to = value.invoke();
        target.set(to);
        return to;
    }

    void interpolate(Object from, double fraction) {
        if (from instanceof Float start && value.invoke() instanceof Float end) {
            target.set((float) (start + (end - start) * fraction));
        }
    }
}
