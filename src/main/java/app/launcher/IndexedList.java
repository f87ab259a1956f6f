package app.launcher;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list whose elements sit in a slice of an array: {@link #getArray()} from
 * {@link #getStartIndex()} for {@link #getLength()} elements. Changing calls are refused, as in
 * {@link AbstractList}.
 */
public abstract class IndexedList extends AbstractList implements RandomAccess {
    public abstract int getStartIndex();

    public abstract int getLength();

    public abstract Object[] getArray();

    /** Copies the elements into {@code target} from index 0 and returns the index after the last one. */
    public abstract int copyInto(Object[] target);
}
