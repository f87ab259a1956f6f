package app.launcher;

import java.util.Iterator;

/**
 * An iterator that can't change the list it walks: remove() throws.
 */
public abstract class ReadOnlyListIterator implements Iterator {
    public final int kind;

    public ReadOnlyListIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
