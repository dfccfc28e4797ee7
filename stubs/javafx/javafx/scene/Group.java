/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene;

import java.util.ArrayList;
import java.util.List;

public class Group extends Node {
    public static final int VOFF$content = 12;

    public static int VCNT$() {
        return 13;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public short VFLG$content;
    public List<Node> $content = List.of();

    public Group(boolean dummy) {
        super(dummy);
    }

    public Node elem$content(int pos) {
        return $content.get(pos);
    }

    public int size$content() {
        return $content.size();
    }

    /** Elements startPos to endPos of the sequence were replaced by newLength others. */
    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {
        invalidate$(VOFF$content, startPos, endPos, newLength, phase);
    }

    @Override
    public List<Node> children$() {
        List<Node> children = new ArrayList<>();
        for (int i = 0; i < size$content(); i++) {
            children.add(elem$content(i));
        }
        return children;
    }
}
