/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.functions;

public interface Function0<R> {
    R invoke();
}
