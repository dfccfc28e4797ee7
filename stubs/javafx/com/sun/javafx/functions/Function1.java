/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.functions;

public interface Function1<R, A1> {
    R invoke(A1 arg1);
}
