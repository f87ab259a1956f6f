package app.launcher;

import java.util.Arrays;
import java.util.RandomAccess;

/** A {@link LongList} kept in a long array. */
public final class PackedLongList extends ItemListImpl implements LongList, RandomAccess {
    public static final PackedLongList EMPTY_LIST = new PackedLongList(new long[0], 0, false);

    public long[] values;
    public int size;

    public PackedLongList(long[] values, int size, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.size = size;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
    }

    public final long getLong(int index) {
        checkIndex(index);
        return this.values[index];
    }

    @Override
    public final Object get(int index) {
        return Long.valueOf(getLong(index));
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        checkIndex(index);
        long previous = this.values[index];
        this.values[index] = ((Long) element).longValue();
        return Long.valueOf(previous);
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        long value = ((Long) element).longValue();
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, ((this.size * 3) / 2) + 1);
        }
        System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        this.values[index] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        long removed = this.values[index];
        if (index < this.size - 1) {
            System.arraycopy(this.values, index + 1, this.values, index, (this.size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final LongList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new PackedLongList(Arrays.copyOf(this.values, capacity), this.size, true);
    }
}
