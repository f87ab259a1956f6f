package app.launcher;

import java.io.Serializable;

/** A boolean that a lambda or a listener can set and its creator read back afterwards. */
public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
