/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.animation;

import com.sun.javafx.functions.Function0;

public class KeyFrame {
    final int timeMillis;
    private final Function0<Void> action;
    private final KeyValue[] values;

    public KeyFrame(int timeMillis, Function0<Void> action, KeyValue... values) {
        this.timeMillis = timeMillis;
        this.action = action;
        this.values = values;
    }

    /** The frame's time has come: its values are set, then its action runs. */
    void reach() {
        for (KeyValue value : values) {
            value.apply();
        }
        if (action != null) {
            action.invoke();
        }
    }
}
