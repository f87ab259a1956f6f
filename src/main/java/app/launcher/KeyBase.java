package app.launcher;

/**
 * Sort key of an entry made from a source of its own (a notification for {@link NotificationKey}): keys
 * sort by their {@link KeyKind} first, then by their sources; subclasses add their own order after that.
 */
public abstract class KeyBase implements ComparableKey {
    public final KeyKind kind;
    public final Comparable source;

    public KeyBase(KeyKind kind, Comparable source) {
        this.kind = kind;
        this.source = source;
    }

    public int compareWith(ComparableKey other) {
        if (!(other instanceof KeyBase)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        final KeyBase _other = (KeyBase) other;
        final int result = this.kind.compareTo(_other.kind);
        if (result != 0) return result;
        return this.source.compareTo(_other.source);
    }

    @Override
    public int compareTo(Object o) {
        return compareWith((ComparableKey) o);
    }
}
