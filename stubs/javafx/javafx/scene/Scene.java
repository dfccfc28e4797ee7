/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene;

import java.util.List;

import javafx.scene.paint.Color;

public class Scene {
    private List<Node> content = List.of();
    private Color fill;

    public List<Node> get$content() {
        return content;
    }

    public List<Node> set$content(List<Node> value) {
        content = value;
        return content;
    }

    public Color get$fill() {
        return fill;
    }

    public Color set$fill(Color value) {
        fill = value;
        return fill;
    }
}
