package app.launcher;

import java.util.AbstractList;

/** Base of the repeated-field lists: they can be edited only while they are mutable. */
public abstract class ItemListImpl extends AbstractList {
    public boolean isMutable;

    protected ItemListImpl(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
