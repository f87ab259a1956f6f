/*
 * Pairs a string key with an arbitrary value whose equality and hash come from the value alone, so
 * the key never takes part in comparisons.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValue {
    public final String key;
    public final Object value;

    public static final KeyValueCompanion Companion =  new KeyValueCompanion();

    public KeyValue(String key, Object value) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof KeyValue) {
            java.lang.Object other = ((KeyValue) obj).value;
            if (!Intrinsics.areEqual(value, other)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
