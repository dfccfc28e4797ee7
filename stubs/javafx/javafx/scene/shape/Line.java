/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.shape;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import javax.swing.JComponent;

import javafx.scene.Node;
import javafx.scene.paint.Color;

public class Line extends Node {
    public static final int VOFF$startX = 12, VOFF$startY = 13, VOFF$endX = 14, VOFF$endY = 15, VOFF$stroke = 16;

    public static int VCNT$() {
        return 17;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private float $startX;
    private float $startY;
    public short VFLG$endX;
    public float $endX;
    private float $endY;
    private Color $stroke = Color.web("#000000");

    public Line(boolean dummy) {
        super(dummy);
    }

    public float set$startX(float value) {
        if (beginSet$(VOFF$startX, value != $startX)) {
            $startX = value;
            endSet$(VOFF$startX);
        }
        return $startX;
    }

    public float set$startY(float value) {
        if (beginSet$(VOFF$startY, value != $startY)) {
            $startY = value;
            endSet$(VOFF$startY);
        }
        return $startY;
    }

    public float get$endX() {
        return $endX;
    }

    public float set$endX(float value) {
        float old = $endX;
        if (beginSet$(VOFF$endX, old != value)) {
            $endX = value;
            endSet$(VOFF$endX);
            onReplace$endX(old, value);
        }
        return $endX;
    }

    public void invalidate$endX(int phase) {
        invalidate$(VOFF$endX, phase);
    }

    public void onReplace$endX(float oldValue, float newValue) {
    }

    public float set$endY(float value) {
        if (beginSet$(VOFF$endY, value != $endY)) {
            $endY = value;
            endSet$(VOFF$endY);
        }
        return $endY;
    }

    public Color set$stroke(Color value) {
        if (beginSet$(VOFF$stroke, value != $stroke)) {
            $stroke = value;
            endSet$(VOFF$stroke);
        }
        return $stroke;
    }

    @Override
    protected void paint$(Graphics2D g, JComponent host, float sceneX, float sceneY) {
        if ($stroke != null) {
            g.setColor($stroke.awt$());
            g.draw(new Line2D.Float($startX, $startY, get$endX(), $endY));
        }
    }
}
