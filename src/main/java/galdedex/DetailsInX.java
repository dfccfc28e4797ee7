/*
 * A no-argument function that returns scrollXVal's current int times Main's sceneWidth, read
 * afresh on each call, so 2 and 800 give 1600.0f.
 */
package galdedex;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.location.IntVariable;

final class DetailsInX implements Function0<Float> {
    final IntVariable scrollXVal;

    DetailsInX(final IntVariable variable) {
        this.scrollXVal = variable;
    }

    @Package
    public float lambda() {
        return ((scrollXVal.getAsInt() * Main.get$sceneWidth()));
    }

    public Float invoke() {
        return lambda();
    }
}
