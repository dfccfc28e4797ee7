/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime;

/** Reports an exception thrown while a bound value was computed; the binding then takes its default. */
public class ErrorHandler {
    public static void bindException(RuntimeException e) {
        System.err.println("exception in a binding: " + e);
    }
}
