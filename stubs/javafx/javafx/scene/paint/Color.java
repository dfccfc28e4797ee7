/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.paint;

public class Color {
    private final java.awt.Color awt;

    private Color(java.awt.Color awt) {
        this.awt = awt;
    }

    /** A colour written as #rrggbb. */
    public static Color web(String color) {
        return new Color(java.awt.Color.decode(color));
    }

    public java.awt.Color awt$() {
        return awt;
    }
}
