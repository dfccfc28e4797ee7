/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;

import java.awt.Graphics2D;
import java.awt.event.KeyListener;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JTextField;

import javafx.scene.Node;

/** A text box: in a window a text field at its place; rawText is what was typed, text what was committed. */
public class TextBox extends Node {
    public static final int VOFF$text = 12, VOFF$rawText = 13, VOFF$columns = 14, VOFF$action = 15;

    public static int VCNT$() {
        return 16;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private String $text = "";
    private String $rawText = "";
    private int $columns = 10;
    private Function0<Void> $action;
    private JTextField field;

    public TextBox(boolean dummy) {
        super(dummy);
        $focusTraversable = true;
    }

    public TextBox() {
        this(false);
        initialize$(false);
    }

    public String get$text() {
        return $text;
    }

    public String set$text(String value) {
        if (beginSet$(VOFF$text, !Checks.equals(value, $text))) {
            $text = value;
            endSet$(VOFF$text);
        }
        return $text;
    }

    public String get$rawText() {
        return $rawText;
    }

    public String set$rawText(String value) {
        if (beginSet$(VOFF$rawText, !Checks.equals(value, $rawText))) {
            $rawText = value;
            endSet$(VOFF$rawText);
        }
        return $rawText;
    }

    public int set$columns(int value) {
        if (beginSet$(VOFF$columns, value != $columns)) {
            $columns = value;
            endSet$(VOFF$columns);
        }
        return $columns;
    }

    public Function0<Void> get$action() {
        return $action;
    }

    public Function0<Void> set$action(Function0<Void> value) {
        if (beginSet$(VOFF$action, value != $action)) {
            $action = value;
            endSet$(VOFF$action);
        }
        return $action;
    }

    /** Takes the typed text into text. */
    public void commit() {
        if (field != null) {
            set$rawText(field.getText());
        }
        set$text(get$rawText());
    }

    /** Losing the focus commits the typed text. */
    @Override
    protected void focus$(boolean value) {
        if (!value) {
            commit();
        }
        super.focus$(value);
    }

    @Override
    protected void takeKeyboard$() {
        if (field != null) {
            field.requestFocusInWindow();
        } else {
            super.takeKeyboard$();
        }
    }

    @Override
    public Rectangle2D bounds$() {
        // The box's size comes from columns alone: 8 pixels a column plus 10 wide, and a fixed 24
        // high, so 10 columns give 90 by 24. In JavaFX the control's skin sizes it instead.
        return new Rectangle2D.Float(0, 0, $columns * 8 + 10, 24);
    }

    /** Keeps the text field at the box's place in the scene; Enter there runs the action. */
    @Override
    protected void paint$(Graphics2D g, JComponent host, float sceneX, float sceneY) {
        if (field == null) {
            field = new JTextField($rawText);
            field.setFocusTraversalKeysEnabled(false);
            for (KeyListener keys : host.getKeyListeners()) {
                field.addKeyListener(keys);
            }
            field.addActionListener(e -> {
                if (get$action() != null) {
                    get$action().invoke();
                }
            });
            field.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusGained(java.awt.event.FocusEvent e) {
                    requestFocus();
                }
            });
            host.add(field);
        }
        Rectangle2D bounds = bounds$();
        field.setBounds(Math.round(sceneX), Math.round(sceneY), (int) bounds.getWidth(), (int) bounds.getHeight());
    }
}
