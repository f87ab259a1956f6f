package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A script string: true when not empty, its numeric value when it reads as a number (0 when blank,
 * NaN otherwise), and the text methods of a script string.
 */
public final class StringExpression implements Expression2 {
    public final String value;

    public StringExpression(String value) {
        this.value = value;
    }

    @Override
    public Boolean asBoolean() {
        return !this.value.isEmpty();
    }

    @Override
    public Expression2 call(String name, ComponentHost host, ArrayList args) {
        switch (name) {
            case "toString":
            case "valueOf":
                return this;
            case "toUpperCase":
                return new StringExpression(this.value.toUpperCase());
            case "toLowerCase":
                return new StringExpression(this.value.toLowerCase());
            case "trim":
                return new StringExpression(this.value.trim());
            case "startsWith":
                return new BooleanExpression(this.value.startsWith(argument(name, args)));
            case "endsWith":
                return new BooleanExpression(this.value.endsWith(argument(name, args)));
            case "includes":
                return new BooleanExpression(this.value.contains(argument(name, args)));
            default:
                throw new IllegalStateException("Cannot call " + name + "() on a string");
        }
    }

    private static String argument(String name, ArrayList args) {
        if (args.isEmpty()) {
            throw new IllegalArgumentException(name + "() needs an argument");
        }
        return ((Expression2) args.get(0)).asString();
    }

    @Override
    public Iterator keys() {
        return Collections.emptyIterator();
    }

    @Override
    public Double asNumber() {
        String text = this.value.trim();
        if (text.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String asString() {
        return this.value;
    }

    @Override
    public Expression2 copy() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringExpression && ((StringExpression) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
