package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** A script boolean: 1 or 0 as a number, "true" or "false" as text. */
public final class BooleanExpression implements Expression2 {
    public final boolean value;

    public BooleanExpression(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean asBoolean() {
        return this.value;
    }

    @Override
    public Expression2 call(String name, ComponentHost host, ArrayList args) {
        if ("toString".equals(name)) {
            return new StringExpression(asString());
        }
        throw new IllegalStateException("Cannot call " + name + "() on a boolean");
    }

    @Override
    public Iterator keys() {
        return Collections.emptyIterator();
    }

    @Override
    public Double asNumber() {
        return this.value ? 1.0d : 0.0d;
    }

    @Override
    public String asString() {
        return this.value ? "true" : "false";
    }

    @Override
    public Expression2 copy() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BooleanExpression && ((BooleanExpression) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return asString();
    }
}
