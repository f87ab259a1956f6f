package app.launcher;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A read-only set whose elements are reached by index, in a fixed order. */
public abstract class AbstractIndexedSet extends AbstractSet {
    public abstract Object get(int index);

    @Override
    public Iterator iterator() {
        return new Iterator() {
            public int index = 0;

            @Override
            public boolean hasNext() {
                return this.index < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(this.index++);
            }
        };
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
}
