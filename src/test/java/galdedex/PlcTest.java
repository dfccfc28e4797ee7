/*
 * Drives the program's read, write and file buttons through Enter in the text boxes or direct
 * calls to click handlers. Each test gets a fresh PLC with all markers 0 and no files, and checks
 * the address and value texts on the details panel.
 */
package galdedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import javafx.scene.input.MouseEvent;
import mivavia.view.ImageButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlcTest {
    private DetailsAddressText address;
    private DetailsValueText answer;
    private List<ImageButton> buttons;

    @BeforeEach
    void freshPlc() throws IOException {
        // start only launches the program the first time, while restartPlc runs before every test,
        // so tests share the program but not PLC state.
        TestProgram.start();
        TestProgram.restartPlc();
        address = TestProgram.node(DetailsAddressText.class);
        answer = TestProgram.node(DetailsValueText.class);
        // close, read, write, tanks-read, tanks-write
        buttons = TestProgram.nodes(ImageButton.class);
    }

    private void click(int button) {
        // Calls the button's onMouseClicked function directly with a synthetic event, so indexes
        // follow the paint order listed above.
        buttons.get(button).get$onMouseClicked().invoke(new MouseEvent(0, 0));
    }

    @Test
    void enterInMerkerBoxReadsTheWordOntoThePanel() {
        // A successful read must move the details panel back to translateX 0, away from the 50 set
        // here.
        Main.set$readDetailsX(50.0f);
        TestProgram.enter(Main.get$merkCodeText(), " 10 ");

        assertEquals("MW10", address.get$content());
        assertEquals("0", answer.get$content());
        assertEquals(0.0f, TestProgram.node(DetailsPanel.class).get$translateX());
    }

    @Test
    void valueIsWrittenToTheMerkerAddressByEnterOrWriteClick() {
        TestProgram.enter(Main.get$merkCodeText(), "10");
        TestProgram.enter(Main.get$valueCodeText(), "1234");
        assertEquals("1234", answer.get$content());
        // Button 1 reads, so the value written by Enter is read back unchanged.
        click(1);
        assertEquals("1234", answer.get$content());

        Main.get$valueCodeText().set$rawText("-7");
        // Button 2 writes rawText without Enter, and the read that follows shows it.
        click(2);
        click(1);
        assertEquals("-7", answer.get$content());

        TestProgram.enter(Main.get$valueCodeText(), "1234");
        // Enter in the merker box reads MW11, so the panel shows that word rather than the 1234
        // just typed.
        TestProgram.enter(Main.get$merkCodeText(), "11");
        assertEquals("MW11", address.get$content());
        assertEquals("-11776", answer.get$content());
    }

    @Test
    void tanksFileIsWrittenAndRead() {
        click(3);
        assertEquals("404 no file tanks", answer.get$content());

        Main.get$valueCodeText().set$rawText("  level 3 ");
        click(4);
        // Clearing the value box before the read means the shown text can only come from the file,
        // trimmed as it was written.
        Main.get$valueCodeText().set$rawText("");
        click(3);
        assertEquals("level 3", answer.get$content());
    }

    @Test
    void badMerkerOrStoppedPlcShowsTheErrorAndTheNextReadWorks() throws IOException {
        TestProgram.enter(Main.get$merkCodeText(), "abc");
        assertEquals("MWabc", address.get$content());
        assertEquals("400 bad address MWabc", answer.get$content());

        // With the PLC stopped, the read shows a connection-refused error. After a restart, a
        // plain read works again.
        TestProgram.plc.stop();
        TestProgram.enter(Main.get$merkCodeText(), "10");
        assertTrue(answer.get$content().contains("refused"), answer.get$content());

        TestProgram.restartPlc();
        click(1);
        assertEquals("0", answer.get$content());
    }

    @Test
    void trimStringCutsToTheLengthAndTakesNull() {
        // trimString cuts longer text to the length, keeps shorter text as it is and turns null
        // into an empty string.
        assertEquals("abc", Main.trimString("abcdef", 3));
        assertEquals("ab", Main.trimString("ab", 3));
        assertEquals("", Main.trimString(null, 3));
    }
}
