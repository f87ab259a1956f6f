package app.launcher;

import java.util.Arrays;

/**
 * A small insertion-ordered map kept in parallel arrays: {@link #items} holds the keys and {@link #extras}
 * the values of slots {@code 0 .. size-1}. A removed entry leaves a hole (marked in {@link #removed}) that
 * iteration skips, until the arrays are compacted on growth. {@link #modCount} counts structural changes
 * so that {@link ItemIterator}s can fail fast.
 */
public final class ItemTable {
    public Object[] items = new Object[8];
    public Object[] extras = new Object[8];
    public boolean[] removed = new boolean[8];
    public int size;
    public int count;
    public int modCount;

    public final int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (!this.removed[i]) {
                Object k = this.items[i];
                if (k == key || (k != null && k.equals(key))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final int count() {
        return this.count;
    }

    public final Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : this.extras[index];
    }

    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = this.extras[index];
            this.extras[index] = value;
            return old;
        }
        if (this.size == this.items.length) {
            grow();
        }
        this.items[this.size] = key;
        this.extras[this.size] = value;
        this.removed[this.size] = false;
        this.size++;
        this.count++;
        this.modCount++;
        return null;
    }

    public final Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = this.extras[index];
        removeAt(index);
        return old;
    }

    public final void removeAt(int index) {
        this.items[index] = null;
        this.extras[index] = null;
        this.removed[index] = true;
        this.count--;
        this.modCount++;
    }

    /** Iterates over the entries (kind 0), the keys (kind 1) or the values (kind 2). */
    public final ItemIterator iterator(int kind) {
        return new ItemIterator(this, kind);
    }

    // Drops the holes and, when the table is still full, doubles its capacity.
    private void grow() {
        int live = 0;
        for (int i = 0; i < this.size; i++) {
            if (!this.removed[i]) {
                this.items[live] = this.items[i];
                this.extras[live] = this.extras[i];
                this.removed[live] = false;
                live++;
            }
        }
        Arrays.fill(this.items, live, this.size, null);
        Arrays.fill(this.extras, live, this.size, null);
        Arrays.fill(this.removed, live, this.size, false);
        this.size = live;
        if (live == this.items.length) {
            int capacity = this.items.length * 2;
            this.items = Arrays.copyOf(this.items, capacity);
            this.extras = Arrays.copyOf(this.extras, capacity);
            this.removed = Arrays.copyOf(this.removed, capacity);
        }
    }
}
