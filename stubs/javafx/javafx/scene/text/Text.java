/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.text;

import com.sun.javafx.runtime.Checks;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

import javafx.scene.Node;
import javafx.scene.paint.Color;

public class Text extends Node {
    public static final int VOFF$x = 12, VOFF$y = 13, VOFF$font = 14, VOFF$fill = 15, VOFF$textOrigin = 16,
            VOFF$content = 17, VOFF$wrappingWidth = 18;

    public static int VCNT$() {
        return 19;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private float $x;
    public short VFLG$y;
    public float $y;
    private Font $font;
    private Color $fill;
    private TextOrigin $textOrigin = TextOrigin.BASELINE;
    public short VFLG$content;
    public String $content = "";
    public short VFLG$wrappingWidth;
    public float $wrappingWidth;

    public Text(boolean dummy) {
        super(dummy);
    }

    public Text() {
        this(false);
        initialize$(false);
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
        float old = $y;
        if (beginSet$(VOFF$y, old != value)) {
            $y = value;
            endSet$(VOFF$y);
            onReplace$y(old, value);
        }
        return $y;
    }

    public void invalidate$y(int phase) {
        invalidate$(VOFF$y, phase);
    }

    public void onReplace$y(float oldValue, float newValue) {
    }

    public Font get$font() {
        return $font;
    }

    public Font set$font(Font value) {
        if (beginSet$(VOFF$font, value != $font)) {
            $font = value;
            endSet$(VOFF$font);
        }
        return $font;
    }

    public Color get$fill() {
        return $fill;
    }

    public Color set$fill(Color value) {
        if (beginSet$(VOFF$fill, value != $fill)) {
            $fill = value;
            endSet$(VOFF$fill);
        }
        return $fill;
    }

    public TextOrigin get$textOrigin() {
        return $textOrigin;
    }

    public TextOrigin set$textOrigin(TextOrigin value) {
        if (beginSet$(VOFF$textOrigin, value != $textOrigin)) {
            $textOrigin = value;
            endSet$(VOFF$textOrigin);
        }
        return $textOrigin;
    }

    public String get$content() {
        return $content;
    }

    public String set$content(String value) {
        String old = $content;
        if (beginSet$(VOFF$content, !Checks.equals(old, value))) {
            $content = value;
            endSet$(VOFF$content);
            onReplace$content(old, value);
        }
        return $content;
    }

    public void invalidate$content(int phase) {
        invalidate$(VOFF$content, phase);
    }

    public void onReplace$content(String oldValue, String newValue) {
    }

    public float get$wrappingWidth() {
        return $wrappingWidth;
    }

    public float set$wrappingWidth(float value) {
        float old = $wrappingWidth;
        if (beginSet$(VOFF$wrappingWidth, old != value)) {
            $wrappingWidth = value;
            endSet$(VOFF$wrappingWidth);
            onReplace$wrappingWidth(old, value);
        }
        return $wrappingWidth;
    }

    public void invalidate$wrappingWidth(int phase) {
        invalidate$(VOFF$wrappingWidth, phase);
    }

    public void onReplace$wrappingWidth(float oldValue, float newValue) {
    }

    private Font font$() {
        return get$font() != null ? get$font() : Font.DEFAULT;
    }

    /**
     * Bounds here are a single line as wide as the whole string, and painting below draws it that
     * way too. wrappingWidth is never used, and a newline in content does not start a new line,
     * unlike JavaFX Text, which breaks lines at both.
     */
    @Override
    public Rectangle2D bounds$() {
        FontMetrics metrics = font$().metrics$();
        String content = get$content() != null ? get$content() : "";
        float top = get$textOrigin() == TextOrigin.TOP ? get$y() : get$y() - metrics.getAscent();
        return new Rectangle2D.Float(get$x(), top, metrics.stringWidth(content), metrics.getHeight());
    }

    @Override
    protected void paint$(Graphics2D g, JComponent host, float sceneX, float sceneY) {
        g.setFont(font$().awt$());
        g.setColor(get$fill() != null ? get$fill().awt$() : java.awt.Color.BLACK);
        float baseline = get$textOrigin() == TextOrigin.TOP ? get$y() + font$().metrics$().getAscent() : get$y();
        g.drawString(get$content() != null ? get$content() : "", get$x(), baseline);
    }
}
