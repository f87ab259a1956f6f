/*
 * Holds a mutable float that can be serialized and prints as its numeric value.
 */
package app.launcher;

import java.io.Serializable;

public final class FloatValue implements Serializable {
    public float mValue;

    @Override
    public final String toString() {
        return String.valueOf(this.mValue);
    }
}
