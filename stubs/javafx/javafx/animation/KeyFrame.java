/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.animation;

import java.util.Map;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Pointer;

public class KeyFrame {
    final int timeMillis;
    private final Function0<Void> action;
    private final KeyValue[] values;

    public KeyFrame(int timeMillis, Function0<Void> action, KeyValue... values) {
        this.timeMillis = timeMillis;
        this.action = action;
        this.values = values;
    }

    /** The frame's time has come: its values are set and kept in reached, then its action runs. */
    void reach(Map<Pointer, Object> reached) {
        for (KeyValue value : values) {
            reached.put(value.target, value.apply());
        }
        if (action != null) {
            action.invoke();
        }
    }

    /** The given fraction of the way from the last frame reached: each target that it set moves linearly. */
    void approach(Map<Pointer, Object> reached, double fraction) {
        for (KeyValue value : values) {
            if (reached.containsKey(value.target)) {
                value.interpolate(reached.get(value.target), fraction);
            }
        }
    }
}
