package app.launcher;

/**
 * A {@link ReadOnlyList} over the first {@link #size} elements of an array that nobody changes any more.
 */
public final class ImmutableArray extends ReadOnlyList {
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);

    public final transient int size;
    public final transient Object[] array;

    public ImmutableArray(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + " out of " + this.size);
        }
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray() {
        Object[] copy = new Object[this.size];
        System.arraycopy(this.array, 0, copy, 0, this.size);
        return copy;
    }
}
