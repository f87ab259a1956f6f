package app.launcher;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A {@link BaseImmutableMap} over an array of alternating keys and values, of which the first
 * {@link #entryCount} pairs count. Keys are unique and not null; lookups compare with equals.
 */
public final class ArrayImmutableMap extends BaseImmutableMap {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int entryCount;

    public ArrayImmutableMap(Object[] alternatingKeysAndValues, int entryCount) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        Object[] array = this.alternatingKeysAndValues;
        for (int i = 0; i < this.entryCount; i++) {
            if (key.equals(array[i * 2])) {
                return array[i * 2 + 1];
            }
        }
        return null;
    }

    @Override
    public final boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final Set keySet() {
        Object[] keys = new Object[this.entryCount];
        for (int i = 0; i < this.entryCount; i++) {
            keys[i] = this.alternatingKeysAndValues[i * 2];
        }
        return new MapKeySet(this, new ImmutableArray(this.entryCount, keys));
    }

    @Override
    public final Set entrySet() {
        return new AbstractImmutableSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    int index;

                    @Override
                    public boolean hasNext() {
                        return this.index < entryCount;
                    }

                    @Override
                    public Object next() {
                        if (this.index >= entryCount) {
                            throw new NoSuchElementException();
                        }
                        int i = this.index++;
                        return new AbstractMap.SimpleImmutableEntry(alternatingKeysAndValues[i * 2], alternatingKeysAndValues[i * 2 + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return entryCount;
            }
        };
    }
}
