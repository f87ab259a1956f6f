package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A control-flow signal of the script interpreter ({@code continue}, {@code break}, {@code return}):
 * a statement hands it up to the loop or function that acts on it. It is no value, so using it as one
 * is an error.
 */
public final class Signal implements Expression2 {
    public final String name;

    public Signal(String name) {
        this.name = name;
    }

    private IllegalStateException misuse() {
        return new IllegalStateException("'" + this.name + "' used outside of its statement");
    }

    @Override
    public Boolean asBoolean() {
        throw misuse();
    }

    @Override
    public Expression2 call(String name, ComponentHost host, ArrayList args) {
        throw misuse();
    }

    @Override
    public Iterator keys() {
        throw misuse();
    }

    @Override
    public Double asNumber() {
        throw misuse();
    }

    @Override
    public String asString() {
        throw misuse();
    }

    @Override
    public Expression2 copy() {
        return this;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
