/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package javafx.scene.input;

public class MouseEvent {
    private final float screenX;
    private final float screenY;

    public MouseEvent(float screenX, float screenY) {
        this.screenX = screenX;
        this.screenY = screenY;
    }

    public float get$screenX() {
        return screenX;
    }

    public float get$screenY() {
        return screenY;
    }
}
