/*
 * Immutable pair of a String key and an optional Long value, with value-based equality, hashing
 * and a readable toString.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        // Intrinsics.areEqual compares null-safely, so two preferences with null values are equal.
        return Intrinsics.areEqual(this.key, preference.key)
                && Intrinsics.areEqual(this.value, preference.value);
    }

    @Override
    public int hashCode() {
        // The key is dereferenced here, so hashing requires a non-null key; a null value
        // contributes 0 instead.
        int result = this.key.hashCode() * 31;
        Long longvalue = this.value;
        return result + (longvalue != null ? longvalue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
