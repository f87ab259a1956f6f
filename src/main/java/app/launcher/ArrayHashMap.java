package app.launcher;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A map that keeps its entries in insertion order in parallel arrays (as the Kotlin runtime's
 * MapBuilder): {@link #keysArray} and {@link #valuesArray} hold entry i, {@link #presenceArray}[i] is
 * negative once entry i is removed, {@link #length} counts the slots used and {@link #size} the live
 * entries. Lookups go through a hash index of the keys. {@link #build} makes it read-only; every change
 * first calls {@link #checkMutable}.
 */
public final class ArrayHashMap extends AbstractMap implements Map {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int[] presenceArray;
    public int length;
    public int size;
    public boolean isReadOnly;
    public final HashMap index = new HashMap();

    public ArrayHashMap() {
        this(8);
    }

    public ArrayHashMap(int initialCapacity) {
        int capacity = Math.max(initialCapacity, 1);
        this.keysArray = new Object[capacity];
        this.valuesArray = new Object[capacity];
        this.presenceArray = new int[capacity];
    }

    public final ArrayHashMap build() {
        checkMutable();
        this.isReadOnly = true;
        return this;
    }

    public final void checkMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final int findKey(Object key) {
        Integer i = (Integer) this.index.get(key);
        return i == null ? -1 : i.intValue();
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    @Override
    public final boolean containsValue(Object value) {
        for (int i = 0; i < this.length; i++) {
            if (this.presenceArray[i] >= 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.valuesArray[i], value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        int i = findKey(key);
        return i < 0 ? null : this.valuesArray[i];
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        int i = findKey(key);
        if (i >= 0) {
            Object old = this.valuesArray[i];
            this.valuesArray[i] = value;
            return old;
        }
        ensureRoom();
        int slot = this.length++;
        this.keysArray[slot] = key;
        this.valuesArray[slot] = value;
        this.presenceArray[slot] = 0;
        this.index.put(key, Integer.valueOf(slot));
        this.size++;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        int i = findKey(key);
        if (i < 0) {
            return null;
        }
        Object old = this.valuesArray[i];
        removeEntryAt(i);
        return old;
    }

    /** Removes entry {@code i}; its slot stays empty until the arrays are compacted. */
    public final void removeEntryAt(int i) {
        this.index.remove(this.keysArray[i]);
        this.keysArray[i] = null;
        this.valuesArray[i] = null;
        this.presenceArray[i] = -1;
        this.size--;
    }

    @Override
    public final void clear() {
        checkMutable();
        Arrays.fill(this.keysArray, 0, this.length, null);
        Arrays.fill(this.valuesArray, 0, this.length, null);
        Arrays.fill(this.presenceArray, 0, this.length, 0);
        this.index.clear();
        this.length = 0;
        this.size = 0;
    }

    /** Makes room for one more entry: compacts the removed slots away, or grows the arrays. */
    private void ensureRoom() {
        if (this.length < this.keysArray.length) {
            return;
        }
        if (this.size < this.length) {
            int j = 0;
            for (int i = 0; i < this.length; i++) {
                if (this.presenceArray[i] >= 0) {
                    this.keysArray[j] = this.keysArray[i];
                    this.valuesArray[j] = this.valuesArray[i];
                    this.presenceArray[j] = 0;
                    this.index.put(this.keysArray[j], Integer.valueOf(j));
                    j++;
                }
            }
            Arrays.fill(this.keysArray, j, this.length, null);
            Arrays.fill(this.valuesArray, j, this.length, null);
            Arrays.fill(this.presenceArray, j, this.length, 0);
            this.length = j;
            if (this.length < this.keysArray.length) {
                return;
            }
        }
        int capacity = this.keysArray.length * 2;
        this.keysArray = Arrays.copyOf(this.keysArray, capacity);
        this.valuesArray = Arrays.copyOf(this.valuesArray, capacity);
        this.presenceArray = Arrays.copyOf(this.presenceArray, capacity);
    }

    @Override
    public final Collection values() {
        return new MapValuesCollection(this);
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new MapIterator(ArrayHashMap.this, 1);
            }

            @Override
            public int size() {
                return ArrayHashMap.this.size;
            }
        };
    }

    @Override
    public final Set keySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new MapIterator(ArrayHashMap.this, 0);
            }

            @Override
            public int size() {
                return ArrayHashMap.this.size;
            }

            @Override
            public boolean contains(Object o) {
                return ArrayHashMap.this.containsKey(o);
            }
        };
    }

    /** Entry {@code index} of the map; setValue writes through. */
    public static final class EntryRef implements Map.Entry {
        public final ArrayHashMap map;
        public final int index;

        public EntryRef(ArrayHashMap map, int index) {
            this.map = map;
            this.index = index;
        }

        @Override
        public Object getKey() {
            return this.map.keysArray[this.index];
        }

        @Override
        public Object getValue() {
            return this.map.valuesArray[this.index];
        }

        @Override
        public Object setValue(Object value) {
            this.map.checkMutable();
            Object old = this.map.valuesArray[this.index];
            this.map.valuesArray[this.index] = value;
            return old;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(entry.getKey(), getKey())
                    && kotlin.jvm.internal.Intrinsics.areEqual(entry.getValue(), getValue());
        }

        @Override
        public int hashCode() {
            Object key = getKey();
            Object value = getValue();
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }
}
