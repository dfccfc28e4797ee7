/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.stage;

public enum StageStyle {
    DECORATED, UNDECORATED
}
