/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime;

/** An object of a JavaFX class: a number of variables, and dependents told of their changes. */
public interface FXObject {
    int count$();

    boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase);
}
