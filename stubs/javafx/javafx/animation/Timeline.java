/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.animation;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/** Plays its key frames without interpolation: each at its time, or all at once when headless. */
public class Timeline {
    private final KeyFrame[] keyFrames;
    private final List<Timer> running = new ArrayList<>();

    public Timeline(KeyFrame... keyFrames) {
        this.keyFrames = keyFrames;
    }

    public void playFromStart() {
        running.forEach(Timer::stop);
        running.clear();
        for (KeyFrame frame : keyFrames) {
            if (GraphicsEnvironment.isHeadless()) {
                frame.reach();
                continue;
            }
            Timer timer = new Timer(frame.timeMillis, e -> frame.reach());
            timer.setRepeats(false);
            running.add(timer);
            timer.start();
        }
    }
}
