package app.launcher;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list that can't change, read from a slice of an array (Guava's ImmutableList shape): getStart and
 * getEnd bound the slice of internalArray it holds; subList hands out a SubList over the same array
 * instead of copying it. add, set and remove throw, as AbstractList's do.
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {

    public ImmutableListBase() {
    }

    /** The array the elements are read from. */
    public abstract Object[] internalArray();

    /** Index in internalArray of the first element. */
    public abstract int getStart();

    /** Index in internalArray just past the last element. */
    public abstract int getEnd();

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        checkFromToIndex(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return new SubList(this, fromIndex, length);
    }

    /** Throws unless 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** Throws unless 0 <= fromIndex <= toIndex <= size. */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException("range [" + fromIndex + ", " + toIndex + ") must be in [0, " + size + "]");
        }
    }
}
