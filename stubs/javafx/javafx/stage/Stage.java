/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.stage;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;

import java.awt.GraphicsEnvironment;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import javafx.scene.Scene;

/** A window: headless it opens nothing; otherwise a plain Swing frame at x, y, width, height. */
public class Stage extends FXBase {
    public static final int VOFF$title = 0, VOFF$resizable = 1, VOFF$style = 2, VOFF$width = 3, VOFF$height = 4,
            VOFF$scene = 5, VOFF$x = 6, VOFF$y = 7;

    public static int VCNT$() {
        return 8;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /** The panel that shows the scene of the open window, null while none is open. */
    private static ScenePanel host;

    private String $title = "";
    private boolean $resizable = true;
    private StageStyle $style = StageStyle.DECORATED;
    private float $width;
    private float $height;
    public short VFLG$scene;
    public Scene $scene;
    private float $x;
    private float $y;
    private JFrame frame;

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static JComponent host$() {
        return host;
    }

    public String get$title() {
        return $title;
    }

    public String set$title(String value) {
        if (beginSet$(VOFF$title, !Checks.equals(value, $title))) {
            $title = value;
            endSet$(VOFF$title);
        }
        return $title;
    }

    public boolean set$resizable(boolean value) {
        if (beginSet$(VOFF$resizable, value != $resizable)) {
            $resizable = value;
            endSet$(VOFF$resizable);
        }
        return $resizable;
    }

    public StageStyle get$style() {
        return $style;
    }

    public StageStyle set$style(StageStyle value) {
        if (beginSet$(VOFF$style, value != $style)) {
            $style = value;
            endSet$(VOFF$style);
        }
        return $style;
    }

    public float set$width(float value) {
        if (beginSet$(VOFF$width, value != $width)) {
            $width = value;
            endSet$(VOFF$width);
        }
        return $width;
    }

    public float set$height(float value) {
        if (beginSet$(VOFF$height, value != $height)) {
            $height = value;
            endSet$(VOFF$height);
        }
        return $height;
    }

    public Scene get$scene() {
        return $scene;
    }

    public Scene set$scene(Scene value) {
        Scene old = $scene;
        if (beginSet$(VOFF$scene, old != value)) {
            $scene = value;
            endSet$(VOFF$scene);
            onReplace$scene(old, value);
        }
        return $scene;
    }

    public void invalidate$scene(int phase) {
        invalidate$(VOFF$scene, phase);
    }

    public void onReplace$scene(Scene oldValue, Scene newValue) {
    }

    public float get$x() {
        return $x;
    }

    public float set$x(float value) {
        if (beginSet$(VOFF$x, value != $x)) {
            $x = value;
            endSet$(VOFF$x);
        }
        return $x;
    }

    public float get$y() {
        return $y;
    }

    public float set$y(float value) {
        if (beginSet$(VOFF$y, value != $y)) {
            $y = value;
            endSet$(VOFF$y);
        }
        return $y;
    }

    /** The window follows a change of the stage. */
    @Override
    protected void triggered$(int varNum) {
        // Whatever variable is passed, only the frame's bounds are reset from x, y, width and
        // height, and the title is read just once when the frame is built, so a later title change
        // never reaches the open window, unlike a JavaFX stage, whose window follows its title.
        if (frame != null) {
            frame.setBounds(Math.round($x), Math.round($y), Math.round($width), Math.round($height));
            host.repaint();
        }
    }

    @Override
    public void complete$() {
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        frame = new JFrame($title);
        frame.setUndecorated($style == StageStyle.UNDECORATED);
        frame.setResizable($resizable);
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        host = new ScenePanel(this);
        frame.setContentPane(host);
        triggered$(VOFF$x);
        frame.setVisible(true);
    }
}
