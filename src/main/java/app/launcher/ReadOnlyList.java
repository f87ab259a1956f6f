package app.launcher;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list that can't be changed after it is made: every mutator throws {@link UnsupportedOperationException}.
 */
public abstract class ReadOnlyList extends AbstractList implements RandomAccess {
    /** The natural order of the elements, for callers that sort them. */
    public static final Comparator2 comparator = new Comparator2();

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into dst from index 0 on; gives how many it copied. */
    public int copyIntoArray(Object[] dst) {
        int size = this.size();
        for (int index = 0; index < size; index++) {
            dst[index] = this.get(index);
        }
        return size;
    }
}
