/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.lang;

public class FX {
    public static void exit() {
        System.exit(0);
    }
}
