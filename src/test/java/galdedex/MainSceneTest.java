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
        MainMainScript1GroupObjLitClosure6 details = TestProgram.node(MainMainScript1GroupObjLitClosure6.class);
        MainMainScript1TextObjLitClosure3 address = TestProgram.node(MainMainScript1TextObjLitClosure3.class);
        MainMainScript1TextObjLitClosure5 value = TestProgram.node(MainMainScript1TextObjLitClosure5.class);

        Main.set$readDetailsX(-123.0f);
        Main.set$address("MW42");
        Main.set$waarde("17");
        assertEquals(-123.0f, details.get$translateX());
        assertEquals("MW42", address.get$content());
        assertEquals("17", value.get$content());

        Main.set$readDetailsX(0.0f);
        assertEquals(0.0f, details.get$translateX());
    }

    @Test
    void titleBarAndCloseButtonFollowTheStageCreatedAfterThem() {
        assertTrue(TestProgram.node(MainMainScript1RectangleObjLitClosure12.class).get$visible());
        assertTrue(TestProgram.node(MainMainScript1ImageButtonObjLitClosure15.class).get$visible());
        assertEquals("galdedex", TestProgram.node(MainMainScript1TextObjLitClosure13.class).get$content());
        assertEquals(Main.get$sceneWidth(), TestProgram.node(MainMainScript1RectangleObjLitClosure12.class).get$width());
    }
}
