/*
 * Drives the program's window without real input, by invoking its nodes' event handler functions
 * and focus calls directly. Before each test the program is started and TestProgram.restartPlc is
 * called. The tests then check where the stage moves, which image a button shows, what the details
 * texts hold, and which node has the focus.
 */
package galdedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import mivavia.view.ImageButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WindowTest {
    /**
     * The tests pick buttons by their position in this list, so building the nodes in another
     * order would make them act on the wrong button.
     */
    private List<ImageButton> buttons;

    @BeforeEach
    void start() throws IOException {
        TestProgram.start();
        TestProgram.restartPlc();
        // close, read, write, tanks-read, tanks-write
        buttons = TestProgram.nodes(ImageButton.class);
    }

    @Test
    void draggingTheTitleBarMovesTheStageWithThePointer() {
        Stage stage = Main.get$stage();
        float x = stage.get$x();
        float y = stage.get$y();
        TitleBar titleBar = TestProgram.node(TitleBar.class);

        // The pointer is pressed at (x+110, y+20) and dragged to (x+160, y+5), a move of +50 and
        // -15. The stage must move by the same amounts, which keeps the pointer at the same spot
        // on the title bar.
        titleBar.get$onMousePressed().invoke(new MouseEvent(x + 110, y + 20));
        titleBar.get$onMouseDragged().invoke(new MouseEvent(x + 160, y + 5));
        assertEquals(x + 50, stage.get$x());
        assertEquals(y - 15, stage.get$y());
    }

    @Test
    void buttonsShowOverNormalAndFocusImages() {
        ImageButton read = buttons.get(1);
        read.get$onMouseEntered().invoke(new MouseEvent(0, 0));
        assertSame(read.get$overImage(), read.get$image());
        read.get$onMouseExited().invoke(new MouseEvent(0, 0));
        assertSame(read.get$normalImage(), read.get$image());
        read.requestFocus();
        assertSame(read.get$focusImage(), read.get$image());
        // Focusing the background takes the focus from read, and the old owner's focus is cleared,
        // so read goes back to its normal image.
        Main.get$bgImage().requestFocus();
        assertSame(read.get$normalImage(), read.get$image());

        // the close button is built as an object literal; it has no focus image
        ImageButton close = buttons.get(0);
        close.get$onMouseEntered().invoke(new MouseEvent(0, 0));
        assertSame(close.get$overImage(), close.get$image());
        close.requestFocus();
        assertSame(close.get$normalImage(), close.get$image());
    }

    /**
     * The key goes to whatever Node.focusOwner$ returns after the focus request, as a real key
     * press would. If that node has no key handler, invoke throws a NullPointerException.
     */
    private static void press(Node focused, KeyCode code) {
        focused.requestFocus();
        Node.focusOwner$().get$onKeyPressed().invoke(new KeyEvent(code));
    }

    @Test
    void enterOnAFocusedButtonDoesWhatAClickDoes() {
        DetailsValueText answer = TestProgram.node(DetailsValueText.class);
        TestProgram.enter(Main.get$merkCodeText(), "20");
        Main.get$valueCodeText().set$rawText("321");

        press(buttons.get(2), KeyCode.VK_ENTER);
        assertEquals("321", answer.get$content());
        // Clearing waarde empties the shown answer. The 321 that appears after Enter on read can
        // then only have come from that read.
        Main.set$waarde("");
        // Tab must not act as a click, so the answer stays empty.
        press(buttons.get(1), KeyCode.VK_TAB);
        assertEquals("", answer.get$content());
        press(buttons.get(1), KeyCode.VK_ENTER);
        assertEquals("321", answer.get$content());

        // After tanks-write and then tanks-read, the answer still shows 321, and the address text
        // shows MW20 for merk code 20.
        press(buttons.get(4), KeyCode.VK_ENTER);
        press(buttons.get(3), KeyCode.VK_ENTER);
        assertEquals("321", answer.get$content());
        assertEquals("MW20", TestProgram.node(DetailsAddressText.class).get$content());
    }

    @Test
    void clickOnTheBackgroundTakesTheFocusFromTheTextBoxes() {
        Main.get$merkCodeText().requestFocus();
        assertTrue(Main.get$merkCodeText().get$focused());

        // The click reaches the background through its onMouseClicked handler, with no direct
        // focus request. That handler must move the focus off both text boxes onto the background.
        Main.get$bgImage().get$onMouseClicked().invoke(new MouseEvent(0, 0));
        assertFalse(Main.get$merkCodeText().get$focused());
        assertFalse(Main.get$valueCodeText().get$focused());
        assertTrue(Main.get$bgImage().get$focused());
    }
}
