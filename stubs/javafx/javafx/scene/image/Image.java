/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.image;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;

import javax.imageio.ImageIO;

/** An image loaded at once from its URL. */
public class Image {
    private final String url;
    private final BufferedImage awt;

    public Image(String url) {
        this.url = url;
        try {
            this.awt = ImageIO.read(URI.create(url).toURL());
        } catch (IOException e) {
            throw new UncheckedIOException("cannot load " + url, e);
        }
    }

    public String get$url() {
        return url;
    }

    public BufferedImage awt$() {
        return awt;
    }
}
