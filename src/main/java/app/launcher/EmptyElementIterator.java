package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator over no elements. */
public final class EmptyElementIterator implements Iterator {
    public static final EmptyElementIterator INSTANCE = new EmptyElementIterator();

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
