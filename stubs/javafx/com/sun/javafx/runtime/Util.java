/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime;

import java.util.Objects;

public class Util {
    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
