package app.launcher;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Set;

/**
 * A compact map kept in two parallel arrays in insertion order, reachable by index as well as by key
 * ({@link #keyAt}, {@link #valueAt}, {@link #removeAt}). Its entry set is a {@link MapSetView}.
 */
public class EntryMap extends AbstractMap {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int count;
    public MapSetView entrySet;

    public final int indexOfKey(Object key) {
        for (int i = 0; i < this.count; i++) {
            Object k = this.keys[i];
            if (k == key || (k != null && k.equals(key))) {
                return i;
            }
        }
        return -1;
    }

    public final Object keyAt(int index) {
        if (index < 0 || index >= this.count) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return this.keys[index];
    }

    public final Object valueAt(int index) {
        if (index < 0 || index >= this.count) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return this.values[index];
    }

    public final Object setValueAt(int index, Object value) {
        Object old = valueAt(index);
        this.values[index] = value;
        return old;
    }

    public final Object removeAt(int index) {
        Object old = valueAt(index);
        int moved = (this.count - index) - 1;
        if (moved > 0) {
            System.arraycopy(this.keys, index + 1, this.keys, index, moved);
            System.arraycopy(this.values, index + 1, this.values, index, moved);
        }
        this.count--;
        this.keys[this.count] = null;
        this.values[this.count] = null;
        return old;
    }

    @Override
    public final Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? this.values[index] : null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? this.values[index] : defaultValue;
    }

    @Override
    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public final Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (this.count == this.keys.length) {
            int size = this.count * 2;
            this.keys = Arrays.copyOf(this.keys, size);
            this.values = Arrays.copyOf(this.values, size);
        }
        this.keys[this.count] = key;
        this.values[this.count] = value;
        this.count++;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public final void clear() {
        Arrays.fill(this.keys, 0, this.count, null);
        Arrays.fill(this.values, 0, this.count, null);
        this.count = 0;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Set entrySet() {
        MapSetView set = this.entrySet;
        if (set == null) {
            set = new MapSetView(this, 2);
            this.entrySet = set;
        }
        return set;
    }
}
