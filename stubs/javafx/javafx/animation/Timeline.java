/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.animation;

import java.awt.GraphicsEnvironment;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.swing.Timer;

import com.sun.javafx.runtime.Pointer;

/**
 * Plays its key frames: each frame's values are set and its action runs at its time, and between
 * two frames a target moves linearly from the one's value to the other's, on a Swing timer about
 * 60 times a second. When headless, all frames are reached at once.
 */
public class Timeline {
    private final KeyFrame[] keyFrames;
    /** The value that each target took at the last frame reached. */
    private final Map<Pointer, Object> reached = new IdentityHashMap<>();
    private Timer timer;
    private long start;
    private int next;

    public Timeline(KeyFrame... keyFrames) {
        this.keyFrames = keyFrames;
    }

    public void playFromStart() {
        if (timer != null) {
            timer.stop();
        }
        reached.clear();
        next = 0;
        if (GraphicsEnvironment.isHeadless()) {
            while (next < keyFrames.length) {
                keyFrames[next++].reach(reached);
            }
            return;
        }
        start = System.nanoTime();
        timer = new Timer(16, e -> tick());
        timer.start();
        tick();
    }

    private void tick() {
        final long elapsed = (System.nanoTime() - start) / 1_000_000;
        while (next < keyFrames.length && keyFrames[next].timeMillis <= elapsed) {
            keyFrames[next++].reach(reached);
        }
        if (next == keyFrames.length) {
            timer.stop();
        } else if (next > 0) {
            final int from = keyFrames[next - 1].timeMillis;
            keyFrames[next].approach(reached, (double) (elapsed - from) / (keyFrames[next].timeMillis - from));
        }
    }
}
