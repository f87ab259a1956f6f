/*
 * Orders wrapped enum values by their declared ordinal, and rejects comparison with any other
 * ComparableKey type by throwing IllegalArgumentException.
 */
package app.launcher;

public class OrdinalComparable implements ComparableKey {
    public final Enum value;

    public OrdinalComparable(Enum value) {
        this.value = value;
    }

    public int compareOrdinal(ComparableKey other) {
        if (!(other instanceof OrdinalComparable)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            // Ordinals 2 and 5 give a negative result, so this value sorts first.
            return Integer.compare(this.value.ordinal(), ((OrdinalComparable) other).value.ordinal());
        }
    }

    @Override
    public int compareTo(Object o) {
        return compareOrdinal((ComparableKey) o);
    }
}
