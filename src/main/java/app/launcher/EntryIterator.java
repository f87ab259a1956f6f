package app.launcher;

/**
 * Index-based iterator over an array-backed collection: kind 0 walks the keys of an
 * {@link EntryMap}, kind 1 its values, any other kind the values of a {@link ValueArray}.
 */
public final class EntryIterator extends RangeIterator {
    public final int kind;
    public final Object source;

    public EntryIterator(Object source, int kind) {
        super(kind == 0 || kind == 1 ? ((EntryMap) source).count : ((ValueArray) source).size);
        this.kind = kind;
        this.source = source;
    }
}
