package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** The script value {@code null}: false, 0 as a number, no keys, and no methods to call. */
public final class NullExpression implements Expression2 {

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Expression2 call(String name, ComponentHost host, ArrayList args) {
        throw new IllegalStateException("Cannot call " + name + "() on null");
    }

    @Override
    public Iterator keys() {
        return Collections.emptyIterator();
    }

    @Override
    public Double asNumber() {
        return 0.0d;
    }

    @Override
    public String asString() {
        return "null";
    }

    @Override
    public Expression2 copy() {
        return this;
    }

    @Override
    public String toString() {
        return "null";
    }
}
