package galdedex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import plc.PlcServer;

/** The program as its start joins it, run once headless against the PLC stand-in on a free port. */
final class TestProgram {
    static PlcServer plc;

    static synchronized void start() throws IOException {
        if (plc == null) {
            plc = new PlcServer(0);
            System.setProperty("plc.url", "http://127.0.0.1:" + plc.port());
            Main.javafx$run$(new String[0]);
        }
    }

    /** A fresh stand-in on the same port: markers 0 and no files. */
    static void restartPlc() throws IOException {
        int port = plc.port();
        plc.stop();
        plc = new PlcServer(port);
    }

    /** The scene's nodes of a class, in the order the window paints them. */
    static <T extends Node> List<T> nodes(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Node node : Main.get$stage().get$scene().get$content()) {
            collect(node, type, found);
        }
        return found;
    }

    static <T extends Node> T node(Class<T> type) {
        return nodes(type).get(0);
    }

    private static <T extends Node> void collect(Node node, Class<T> type, List<T> found) {
        if (type.isInstance(node)) {
            found.add(type.cast(node));
        }
        for (Node child : node.children$()) {
            collect(child, type, found);
        }
    }

    /** Types into a text box and presses Enter there. */
    static void enter(javafx.scene.control.TextBox box, String text) {
        box.set$rawText(text);
        box.get$action().invoke();
    }
}
