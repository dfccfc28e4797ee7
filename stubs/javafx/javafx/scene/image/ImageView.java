/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.image;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

import javafx.scene.Node;

public class ImageView extends Node {
    public static final int VOFF$x = 12, VOFF$y = 13, VOFF$image = 14;

    public static int VCNT$() {
        return 15;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public short VFLG$x;
    public float $x;
    private float $y;
    public short VFLG$image;
    public Image $image;

    public ImageView(boolean dummy) {
        super(dummy);
    }

    /** Triggers are added with the variables, so that the object-literal path registers them too. */
    @Override
    public void initVars$() {
        super.initVars$();
        addTriggers$();
    }

    public float get$x() {
        return $x;
    }

    public float set$x(float value) {
        float old = $x;
        if (beginSet$(VOFF$x, old != value)) {
            $x = value;
            endSet$(VOFF$x);
            onReplace$x(old, value);
        }
        return $x;
    }

    public void invalidate$x(int phase) {
        invalidate$(VOFF$x, phase);
    }

    public void onReplace$x(float oldValue, float newValue) {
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

    public Image get$image() {
        return $image;
    }

    public Image set$image(Image value) {
        Image old = $image;
        if (beginSet$(VOFF$image, old != value)) {
            $image = value;
            endSet$(VOFF$image);
            onReplace$image(old, value);
        }
        return $image;
    }

    public void invalidate$image(int phase) {
        invalidate$(VOFF$image, phase);
    }

    public void onReplace$image(Image oldValue, Image newValue) {
    }

    @Override
    public Rectangle2D bounds$() {
        Image image = get$image();
        return image == null ? new Rectangle2D.Float(get$x(), get$y(), 0, 0)
                : new Rectangle2D.Float(get$x(), get$y(), image.awt$().getWidth(), image.awt$().getHeight());
    }

    @Override
    protected void paint$(Graphics2D g, JComponent host, float sceneX, float sceneY) {
        if (get$image() != null) {
            // The position is rounded to whole pixels here, while JavaFX also places an image at
            // fractional x and y.
            g.drawImage(get$image().awt$(), Math.round(get$x()), Math.round(get$y()), null);
        }
    }
}
