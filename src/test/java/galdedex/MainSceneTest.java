/*
 * Starts the program once for the class and checks that scene nodes follow the script variables
 * they depend on. It sets translateX, address and value on Main and reads them back, and it checks
 * the title bar and close button against the stage built after them.
 */
package galdedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainSceneTest {
    @BeforeAll
    static void start() throws IOException {
        TestProgram.start();
    }

    @Test
    void boundNodesFollowTheirScriptVariables() {
        DetailsPanel details = TestProgram.node(DetailsPanel.class);
        DetailsAddressText address = TestProgram.node(DetailsAddressText.class);
        DetailsValueText value = TestProgram.node(DetailsValueText.class);

        Main.set$readDetailsX(-123.0f);
        Main.set$address("MW42");
        Main.set$waarde("17");
        assertEquals(-123.0f, details.get$translateX());
        assertEquals("MW42", address.get$content());
        assertEquals("17", value.get$content());

        // Setting translateX back proves the panel follows a second change, not only the first
        // value it saw.
        Main.set$readDetailsX(0.0f);
        assertEquals(0.0f, details.get$translateX());
    }

    @Test
    void titleBarAndCloseButtonFollowTheStageCreatedAfterThem() {
        assertTrue(TestProgram.node(TitleBar.class).get$visible());
        assertTrue(TestProgram.node(CloseButton.class).get$visible());
        assertEquals("galdedex", TestProgram.node(TitleText.class).get$content());
        // The title bar's width must match Main's sceneWidth.
        assertEquals(Main.get$sceneWidth(), TestProgram.node(TitleBar.class).get$width());
    }
}
