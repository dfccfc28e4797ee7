/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime.location;

/** A change listener that carries its own number and arguments, so one class serves several. */
public abstract class SBECL<T> {
    protected final int id;
    protected final Object arg$0;

    public SBECL(int id, Object arg0, Object arg1, Object[] args) {
        this.id = id;
        this.arg$0 = arg0;
    }

    public void onChange(T oldValue, T newValue) {
    }

    public void onChange(boolean oldValue, boolean newValue) {
    }
}
