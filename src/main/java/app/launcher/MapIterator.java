package app.launcher;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the live entries of an ArrayHashMap in insertion order: {@link #kind} 0 gives the keys, 1 the
 * entries, 2 the values. remove() takes out the entry last given.
 */
public final class MapIterator implements Iterator {
    public final ArrayHashMap map;
    public final int kind;
    public int index;
    public int lastIndex = -1;
    public final Object[] keysAtStart;

    public MapIterator(ArrayHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.keysAtStart = map.keysArray;
        skipRemoved();
    }

    private void skipRemoved() {
        while (this.index < this.map.length && this.map.presenceArray[this.index] < 0) {
            this.index++;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.length;
    }

    @Override
    public final Object next() {
        if (this.map.keysArray != this.keysAtStart) {
            throw new ConcurrentModificationException();
        }
        if (this.index >= this.map.length) {
            throw new NoSuchElementException();
        }
        int i = this.index++;
        this.lastIndex = i;
        skipRemoved();
        switch (this.kind) {
            case 0:
                return this.map.keysArray[i];
            case 1:
                return new ArrayHashMap.EntryRef(this.map, i);
            default:
                return this.map.valuesArray[i];
        }
    }

    @Override
    public final void remove() {
        if (this.lastIndex < 0) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        this.map.checkMutable();
        this.map.removeEntryAt(this.lastIndex);
        this.lastIndex = -1;
    }
}
