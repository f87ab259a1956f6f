package app.launcher;

import java.util.Iterator;

/**
 * Base of the iterators that can't change what they walk: {@link #remove()} is refused.
 * {@code kind} tells apart the iterators built on it.
 */
public abstract class ReadOnlyIteratorBase implements Iterator {
    public final int kind;

    public ReadOnlyIteratorBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
