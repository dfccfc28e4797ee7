/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JComponent;

import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

public abstract class Node extends FXBase {
    public static final int VOFF$translateX = 0, VOFF$translateY = 1, VOFF$visible = 2, VOFF$clip = 3,
            VOFF$focusTraversable = 4, VOFF$focused = 5, VOFF$onMouseClicked = 6, VOFF$onMousePressed = 7,
            VOFF$onMouseDragged = 8, VOFF$onMouseEntered = 9, VOFF$onMouseExited = 10, VOFF$onKeyPressed = 11;

    public static int VCNT$() {
        return 12;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /** The node that has the keyboard focus. */
    private static Node focusOwner;

    public short VFLG$translateX;
    public float $translateX;
    public short VFLG$translateY;
    public float $translateY;
    public short VFLG$visible;
    public boolean $visible = true;
    private Node $clip;
    protected boolean $focusTraversable;
    private boolean $focused;
    private BooleanVariable loc$focused;
    private Function1<Void, MouseEvent> $onMouseClicked;
    private Function1<Void, MouseEvent> $onMousePressed;
    private Function1<Void, MouseEvent> $onMouseDragged;
    private Function1<Void, MouseEvent> $onMouseEntered;
    private Function1<Void, MouseEvent> $onMouseExited;
    private Function1<Void, KeyEvent> $onKeyPressed;

    /** Where a layout put this node, added to its translation. */
    public float layoutX$;
    public float layoutY$;

    public Node(boolean dummy) {
        super(dummy);
    }

    public float get$translateX() {
        return $translateX;
    }

    public float set$translateX(float value) {
        float old = $translateX;
        if (beginSet$(VOFF$translateX, old != value)) {
            $translateX = value;
            endSet$(VOFF$translateX);
            onReplace$translateX(old, value);
        }
        return $translateX;
    }

    public void invalidate$translateX(int phase) {
        invalidate$(VOFF$translateX, phase);
    }

    public void onReplace$translateX(float oldValue, float newValue) {
    }

    public float get$translateY() {
        return $translateY;
    }

    public float set$translateY(float value) {
        float old = $translateY;
        if (beginSet$(VOFF$translateY, old != value)) {
            $translateY = value;
            endSet$(VOFF$translateY);
            onReplace$translateY(old, value);
        }
        return $translateY;
    }

    public void invalidate$translateY(int phase) {
        invalidate$(VOFF$translateY, phase);
    }

    public void onReplace$translateY(float oldValue, float newValue) {
    }

    public boolean get$visible() {
        return $visible;
    }

    public boolean set$visible(boolean value) {
        boolean old = $visible;
        if (beginSet$(VOFF$visible, old != value)) {
            $visible = value;
            endSet$(VOFF$visible);
            onReplace$visible(old, value);
        }
        return $visible;
    }

    public void invalidate$visible(int phase) {
        invalidate$(VOFF$visible, phase);
    }

    public void onReplace$visible(boolean oldValue, boolean newValue) {
    }

    public Node get$clip() {
        return $clip;
    }

    public Node set$clip(Node value) {
        if (beginSet$(VOFF$clip, value != $clip)) {
            $clip = value;
            endSet$(VOFF$clip);
        }
        return $clip;
    }

    public boolean get$focusTraversable() {
        return $focusTraversable;
    }

    public boolean set$focusTraversable(boolean value) {
        if (beginSet$(VOFF$focusTraversable, value != $focusTraversable)) {
            $focusTraversable = value;
            endSet$(VOFF$focusTraversable);
        }
        return $focusTraversable;
    }

    public Function1<Void, MouseEvent> get$onMouseClicked() {
        return $onMouseClicked;
    }

    public Function1<Void, MouseEvent> set$onMouseClicked(Function1<Void, MouseEvent> value) {
        if (beginSet$(VOFF$onMouseClicked, value != $onMouseClicked)) {
            $onMouseClicked = value;
            endSet$(VOFF$onMouseClicked);
        }
        return $onMouseClicked;
    }

    public Function1<Void, MouseEvent> get$onMousePressed() {
        return $onMousePressed;
    }

    public Function1<Void, MouseEvent> set$onMousePressed(Function1<Void, MouseEvent> value) {
        if (beginSet$(VOFF$onMousePressed, value != $onMousePressed)) {
            $onMousePressed = value;
            endSet$(VOFF$onMousePressed);
        }
        return $onMousePressed;
    }

    public Function1<Void, MouseEvent> get$onMouseDragged() {
        return $onMouseDragged;
    }

    public Function1<Void, MouseEvent> set$onMouseDragged(Function1<Void, MouseEvent> value) {
        if (beginSet$(VOFF$onMouseDragged, value != $onMouseDragged)) {
            $onMouseDragged = value;
            endSet$(VOFF$onMouseDragged);
        }
        return $onMouseDragged;
    }

    public Function1<Void, MouseEvent> get$onMouseEntered() {
        return $onMouseEntered;
    }

    public Function1<Void, MouseEvent> set$onMouseEntered(Function1<Void, MouseEvent> value) {
        if (beginSet$(VOFF$onMouseEntered, value != $onMouseEntered)) {
            $onMouseEntered = value;
            endSet$(VOFF$onMouseEntered);
        }
        return $onMouseEntered;
    }

    public Function1<Void, MouseEvent> get$onMouseExited() {
        return $onMouseExited;
    }

    public Function1<Void, MouseEvent> set$onMouseExited(Function1<Void, MouseEvent> value) {
        if (beginSet$(VOFF$onMouseExited, value != $onMouseExited)) {
            $onMouseExited = value;
            endSet$(VOFF$onMouseExited);
        }
        return $onMouseExited;
    }

    public Function1<Void, KeyEvent> get$onKeyPressed() {
        return $onKeyPressed;
    }

    public Function1<Void, KeyEvent> set$onKeyPressed(Function1<Void, KeyEvent> value) {
        if (beginSet$(VOFF$onKeyPressed, value != $onKeyPressed)) {
            $onKeyPressed = value;
            endSet$(VOFF$onKeyPressed);
        }
        return $onKeyPressed;
    }

    public boolean get$focused() {
        return $focused;
    }

    /** A variable that follows this node's focus. */
    public BooleanVariable loc$focused() {
        if (loc$focused == null) {
            loc$focused = BooleanVariable.make();
            loc$focused.setAsBoolean($focused);
        }
        return loc$focused;
    }

    public static Node focusOwner$() {
        return focusOwner;
    }

    /**
     * Here any node takes the focus at once. There is no check that it is in a scene, visible with
     * its ancestors, or enabled, whereas JavaFX ignores the request for a node that does not meet
     * these conditions.
     */
    public void requestFocus() {
        if (focusOwner == this) {
            return;
        }
        Node old = focusOwner;
        focusOwner = this;
        if (old != null) {
            old.focus$(false);
        }
        focus$(true);
        takeKeyboard$();
    }

    /** The node gains or loses the keyboard focus. */
    protected void focus$(boolean value) {
        $focused = value;
        if (loc$focused != null) {
            loc$focused.setAsBoolean(value);
        }
        repaint$();
    }

    /** Gives the window's keyboard to this node: the scene's panel takes it for the node. */
    protected void takeKeyboard$() {
        JComponent host = Stage.host$();
        if (host != null) {
            host.requestFocusInWindow();
        }
    }

    protected static void repaint$() {
        JComponent host = Stage.host$();
        if (host != null) {
            host.repaint();
        }
    }

    @Override
    protected void triggered$(int varNum) {
        repaint$();
    }

    /** Bounds in the node's own coordinates, before its translation. */
    public Rectangle2D bounds$() {
        return new Rectangle2D.Float();
    }

    public List<Node> children$() {
        return List.of();
    }

    /** Paints the node in its own coordinates; (sceneX, sceneY) is where they start in the scene. */
    protected void paint$(Graphics2D g, JComponent host, float sceneX, float sceneY) {
        for (Node child : children$()) {
            child.render$(g, host, sceneX, sceneY);
        }
    }

    /** Paints the node, if visible, translated and clipped, in its parent's coordinates. */
    public void render$(Graphics2D g, JComponent host, float sceneX, float sceneY) {
        if (!get$visible()) {
            return;
        }
        float dx = get$translateX() + layoutX$;
        float dy = get$translateY() + layoutY$;
        Graphics2D local = (Graphics2D) g.create();
        local.translate(dx, dy);
        if (get$clip() != null) {
            local.clip(get$clip().bounds$());
        }
        paint$(local, host, sceneX + dx, sceneY + dy);
        local.dispose();
    }

    /** The topmost visible node under (x, y), in the parent's coordinates, that has the handler. */
    public Node pick$(float x, float y, Predicate<Node> hasHandler) {
        if (!get$visible()) {
            return null;
        }
        float localX = x - get$translateX() - layoutX$;
        float localY = y - get$translateY() - layoutY$;
        List<Node> children = children$();
        for (int i = children.size() - 1; i >= 0; i--) {
            Node hit = children.get(i).pick$(localX, localY, hasHandler);
            if (hit != null) {
                return hit;
            }
        }
        return hasHandler.test(this) && bounds$().contains(localX, localY) ? this : null;
    }
}
