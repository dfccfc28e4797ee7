/* Stand-in for the JavaFX 1.3 runtime, which no registry serves (see README): only what galdedex calls. */
package com.sun.javafx.runtime.location;

/** A change listener that carries its own number and arguments, so one class serves several. */
public abstract class SBECL<T> {
    protected final int id;
    protected final Object arg$0;
    protected final Object arg$1;
    protected final Object[] args;

    public SBECL(int id, Object arg0, Object arg1, Object[] args) {
        this.id = id;
        this.arg$0 = arg0;
        this.arg$1 = arg1;
        this.args = args;
    }

    public void onChange(T oldValue, T newValue) {
    }

    public void onChange(boolean oldValue, boolean newValue) {
    }
}
