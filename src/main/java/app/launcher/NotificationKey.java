package app.launcher;

/**
 * Orders notification keys: first by the base KeyBase comparison, and on a tie by comparing the
 * second NotificationSource. compareTo casts its argument to ComparableKey, so a non-ComparableKey
 * argument throws ClassCastException.
 */
public final class NotificationKey extends KeyBase {
    public final NotificationSource other;

    public NotificationKey(
            final NotificationSource primary,
            final NotificationSource other
    ) {
        super(KeyKind.NOTIFICATION, primary);
        this.other = other;
    }

    @Override
    public int compareWith(final ComparableKey other) {
        final int result = super.compareWith(other);
        // The second source is consulted only when the base comparison returns 0.
        if (result != 0) return result;
        // Yalnızca aynı türden anahtarlar karşılaştırılabilir; aksi halde istisna fırlatılır.
        if (!(other instanceof NotificationKey)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        final NotificationKey _other = (NotificationKey) other;
        return this.other.compareTo(_other.other);
    }

    @Override
    public int compareTo(final Object o) {
        return compareWith((ComparableKey) o);
    }
}
