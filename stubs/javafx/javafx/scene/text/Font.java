/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.text;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class Font {
    /** Measures text without a window, so that it works headless too. */
    private static final java.awt.Graphics2D MEASURE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
    static final Font DEFAULT = font("Dialog", 12);

    private final java.awt.Font awt;

    private Font(java.awt.Font awt) {
        this.awt = awt;
    }

    public static Font font(String family, float size) {
        return new Font(new java.awt.Font(family, java.awt.Font.PLAIN, 1).deriveFont(size));
    }

    public java.awt.Font awt$() {
        return awt;
    }

    public FontMetrics metrics$() {
        return MEASURE.getFontMetrics(awt);
    }
}
