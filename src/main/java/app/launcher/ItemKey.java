package app.launcher;

/**
 * An item's key as the search results read it (ShortcutResult's row id): its packed value ({@link #subId}, never 0
 * for a stored item) and that value as a long. {@link Details} is the key the launcher's items carry.
 */
public abstract class ItemKey {
    public final int subId;

    protected ItemKey(int subId) {
        this.subId = subId;
    }

    /** The packed key in the low 32 bits of a long. */
    public final long asLong() {
        return ((long) this.subId) & 0xffffffffL;
    }
}
