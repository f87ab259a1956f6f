package app.launcher;

/** A read-only list iterator over the first {@code size} elements of an array. */
public final class ImmutableListIterator extends BoundedListIterator {
    public static final ImmutableListIterator EMPTY = new ImmutableListIterator(new Object[0], 0, 0);

    public final Object[] array;

    public ImmutableListIterator(Object[] array, int size, int index) {
        super(size, index);
        this.array = array;
    }

    @Override
    public final Object elementAt(int position) {
        return this.array[position];
    }
}
