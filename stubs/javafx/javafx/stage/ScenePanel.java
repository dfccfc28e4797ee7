/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.stage;

import com.sun.javafx.functions.Function1;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.swing.JComponent;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;

/**
 * Paints the stage's scene and hands input to it: mouse events to the topmost node under the
 * pointer that has the handler, keys to the focused node, Tab through focusTraversable nodes.
 */
final class ScenePanel extends JComponent implements MouseListener, MouseMotionListener, KeyListener {
    private final Stage stage;
    private Node hovered;
    /** Drags go to the node under the pointer at the press, as the window follows the pointer late. */
    private Node dragged;

    ScenePanel(Stage stage) {
        this.stage = stage;
        setLayout(null);
        setFocusable(true);
        setFocusTraversalKeysEnabled(false);
        addMouseListener(this);
        addMouseMotionListener(this);
        addKeyListener(this);
    }

    private List<Node> content() {
        Scene scene = stage.get$scene();
        return scene == null ? List.of() : scene.get$content();
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Scene scene = stage.get$scene();
        g2.setColor(scene != null && scene.get$fill() != null ? scene.get$fill().awt$() : java.awt.Color.WHITE);
        g2.fillRect(0, 0, getWidth(), getHeight());
        for (Node node : content()) {
            node.render$(g2, this, 0, 0);
        }
        g2.dispose();
    }

    private Node pick(MouseEvent e, Function<Node, Object> handler) {
        List<Node> content = content();
        for (int i = content.size() - 1; i >= 0; i--) {
            Node hit = content.get(i).pick$(e.getX(), e.getY(), node -> handler.apply(node) != null);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static javafx.scene.input.MouseEvent event(MouseEvent e) {
        return new javafx.scene.input.MouseEvent(e.getXOnScreen(), e.getYOnScreen());
    }

    private void deliver(MouseEvent e, Function<Node, Function1<Void, javafx.scene.input.MouseEvent>> handler) {
        Node target = pick(e, handler::apply);
        if (target != null) {
            handler.apply(target).invoke(event(e));
        }
    }

    private void hover(Node node, MouseEvent e) {
        if (node == hovered) {
            return;
        }
        javafx.scene.input.MouseEvent event = event(e);
        if (hovered != null && hovered.get$onMouseExited() != null) {
            hovered.get$onMouseExited().invoke(event);
        }
        hovered = node;
        if (node != null) {
            node.get$onMouseEntered().invoke(event);
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
        dragged = pick(e, Node::get$onMouseDragged);
        deliver(e, Node::get$onMousePressed);
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        if (dragged != null) {
            dragged.get$onMouseDragged().invoke(event(e));
        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        deliver(e, Node::get$onMouseClicked);
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        hover(pick(e, Node::get$onMouseEntered), e);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        hover(null, e);
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    /**
     * Releasing the button calls no handler here, whereas JavaFX delivers the release to the
     * node's onMouseReleased.
     */
    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            focusNext();
            return;
        }
        Node owner = Node.focusOwner$();
        if (owner != null && owner.get$onKeyPressed() != null) {
            // Only Enter keeps its key code; every other key reaches onKeyPressed as VK_UNDEFINED.
            // JavaFX key events carry the key that was actually pressed.
            KeyCode code = e.getKeyCode() == KeyEvent.VK_ENTER ? KeyCode.VK_ENTER : KeyCode.VK_UNDEFINED;
            owner.get$onKeyPressed().invoke(new javafx.scene.input.KeyEvent(code));
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    private void focusNext() {
        List<Node> traversable = new ArrayList<>();
        for (Node node : content()) {
            collectTraversable(node, traversable);
        }
        if (!traversable.isEmpty()) {
            int at = traversable.indexOf(Node.focusOwner$());
            traversable.get((at + 1) % traversable.size()).requestFocus();
        }
    }

    private static void collectTraversable(Node node, List<Node> into) {
        if (!node.get$visible()) {
            return;
        }
        if (node.get$focusTraversable()) {
            into.add(node);
        }
        for (Node child : node.children$()) {
            collectTraversable(child, into);
        }
    }
}
