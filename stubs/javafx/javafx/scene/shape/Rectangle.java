/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.shape;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;

import javafx.scene.Node;
import javafx.scene.paint.Color;

public class Rectangle extends Node {
    public static final int VOFF$x = 12, VOFF$y = 13, VOFF$width = 14, VOFF$height = 15, VOFF$arcWidth = 16,
            VOFF$arcHeight = 17, VOFF$fill = 18;

    public static int VCNT$() {
        return 19;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private float $x;
    private float $y;
    public short VFLG$width;
    public float $width;
    public short VFLG$height;
    public float $height;
    private float $arcWidth;
    private float $arcHeight;
    private Color $fill = Color.web("#000000");

    public Rectangle(boolean dummy) {
        super(dummy);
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

    public float get$width() {
        return $width;
    }

    public float set$width(float value) {
        float old = $width;
        if (beginSet$(VOFF$width, old != value)) {
            $width = value;
            endSet$(VOFF$width);
            onReplace$width(old, value);
        }
        return $width;
    }

    public void invalidate$width(int phase) {
        invalidate$(VOFF$width, phase);
    }

    public void onReplace$width(float oldValue, float newValue) {
    }

    public float get$height() {
        return $height;
    }

    public float set$height(float value) {
        float old = $height;
        if (beginSet$(VOFF$height, old != value)) {
            $height = value;
            endSet$(VOFF$height);
            onReplace$height(old, value);
        }
        return $height;
    }

    public void invalidate$height(int phase) {
        invalidate$(VOFF$height, phase);
    }

    public void onReplace$height(float oldValue, float newValue) {
    }

    public float set$arcWidth(float value) {
        if (beginSet$(VOFF$arcWidth, value != $arcWidth)) {
            $arcWidth = value;
            endSet$(VOFF$arcWidth);
        }
        return $arcWidth;
    }

    public float set$arcHeight(float value) {
        if (beginSet$(VOFF$arcHeight, value != $arcHeight)) {
            $arcHeight = value;
            endSet$(VOFF$arcHeight);
        }
        return $arcHeight;
    }

    public Color set$fill(Color value) {
        if (beginSet$(VOFF$fill, value != $fill)) {
            $fill = value;
            endSet$(VOFF$fill);
        }
        return $fill;
    }

    @Override
    public Rectangle2D bounds$() {
        return new Rectangle2D.Float(get$x(), get$y(), get$width(), get$height());
    }

    @Override
    protected void paint$(Graphics2D g, JComponent host, float sceneX, float sceneY) {
        if ($fill != null) {
            g.setColor($fill.awt$());
            g.fill(new RoundRectangle2D.Float(get$x(), get$y(), get$width(), get$height(), $arcWidth, $arcHeight));
        }
    }
}
