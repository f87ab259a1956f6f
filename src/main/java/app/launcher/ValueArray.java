package app.launcher;

import java.util.AbstractSet;
import java.util.Iterator;

/** An array-backed set: its values in insertion order in {@link #values}, the first {@link #size} in use. */
public final class ValueArray extends AbstractSet {
    public Object[] values = new Object[4];
    public int size;

    public final int indexOf(Object value) {
        for (int i = 0; i < this.size; i++) {
            Object item = this.values[i];
            if (item == null ? value == null : item.equals(value)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean add(Object value) {
        if (indexOf(value) >= 0) {
            return false;
        }
        if (this.size == this.values.length) {
            Object[] grown = new Object[this.size * 2];
            System.arraycopy(this.values, 0, grown, 0, this.size);
            this.values = grown;
        }
        this.values[this.size++] = value;
        return true;
    }

    public final Object removeAt(int index) {
        Object old = this.values[index];
        int moved = (this.size - index) - 1;
        if (moved > 0) {
            System.arraycopy(this.values, index + 1, this.values, index, moved);
        }
        this.size--;
        this.values[this.size] = null;
        return old;
    }

    @Override
    public final boolean remove(Object value) {
        int index = indexOf(value);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public final boolean contains(Object value) {
        return indexOf(value) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this, 2);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
