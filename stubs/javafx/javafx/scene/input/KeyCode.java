/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.input;

public enum KeyCode {
    VK_ENTER, VK_TAB, VK_UNDEFINED
}
