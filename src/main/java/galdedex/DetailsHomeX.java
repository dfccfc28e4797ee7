/*
 * A no-argument function that always yields 0.0f; invoke boxes the result of lambda.
 */
package galdedex;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.annotation.Package;

final class DetailsHomeX implements Function0<Float> {
    @Package
    public float lambda() {
        return 0.0f;
    }

    public Float invoke() {
        return lambda();
    }
}
