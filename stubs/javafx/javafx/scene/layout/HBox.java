/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.layout;

import java.awt.geom.Rectangle2D;
import java.util.List;

import javafx.scene.Node;

public class HBox extends Node {
    public static final int VOFF$content = 12, VOFF$spacing = 13;

    public static int VCNT$() {
        return 14;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private List<Node> $content = List.of();
    private float $spacing;

    public HBox(boolean dummy) {
        super(dummy);
    }

    public List<Node> get$content() {
        return $content;
    }

    public List<Node> set$content(List<Node> value) {
        if (beginSet$(VOFF$content, !value.equals($content))) {
            $content = value;
            endSet$(VOFF$content);
        }
        return $content;
    }

    public float set$spacing(float value) {
        if (beginSet$(VOFF$spacing, value != $spacing)) {
            $spacing = value;
            endSet$(VOFF$spacing);
        }
        return $spacing;
    }

    /** Lays the children out left to right, spacing apart and centred in the row's height. */
    @Override
    public List<Node> children$() {
        double height = 0;
        for (Node child : $content) {
            height = Math.max(height, child.bounds$().getHeight());
        }
        float x = 0;
        for (Node child : $content) {
            Rectangle2D bounds = child.bounds$();
            child.layoutX$ = (float) (x - bounds.getX());
            child.layoutY$ = (float) ((height - bounds.getHeight()) / 2 - bounds.getY());
            x += (float) bounds.getWidth() + $spacing;
        }
        return $content;
    }
}
