/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

/** A variable that can be followed: listeners hear of each change of its value. */
public abstract class Location<T> {
    final List<SBECL<T>> listeners = new ArrayList<>();

    public void addChangeListener(SBECL<T> listener) {
        listeners.add(listener);
    }
}
