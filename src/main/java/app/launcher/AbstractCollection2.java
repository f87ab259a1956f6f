package app.launcher;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * A collection that can't be changed after it is made: every mutator throws
 * {@link UnsupportedOperationException}. {@link #asList()} gives its elements as a read-only list.
 */
public abstract class AbstractCollection2 extends AbstractCollection {

    public ReadOnlyList asList() {
        Object[] elements = this.toArray();
        return elements.length == 0 ? ImmutableArray.EMPTY : new ImmutableArray(elements.length, elements);
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into dst from index 0 on; gives how many it copied. */
    public int copyIntoArray(Object[] dst) {
        int index = 0;
        for (Object element : this) {
            dst[index++] = element;
        }
        return index;
    }
}
