/*
 * Iterates indices 0 to size-1 of a backing collection. Each element is read through an
 * EntryIterator subclass, whose kind selects the keys or values of an EntryMap or the values array
 * of a ValueArray.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class RangeIterator implements Iterator {
    public boolean canRemove;
    public int cursor;
    public int size;

    public RangeIterator(int size) {
        this.size = size;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int index = this.cursor;
            EntryIterator entries = (EntryIterator) this;
            // Kind 0 reads keyAt, kind 1 reads valueAt, and any other kind reads ValueArray.values
            // directly.
            Object result = entries.kind != 0 ? entries.kind == 1 ? ((EntryMap) entries.source).valueAt(index) : ((ValueArray) entries.source).values[index] : ((EntryMap) entries.source).keyAt(index);
            this.cursor++;
            this.canRemove = true;
            return result;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Only one remove is allowed per next; canRemove is cleared after it, so a second call
        // throws IllegalStateException.
        if (this.canRemove) {
            int i = this.cursor - 1;
            this.cursor = i;
            EntryIterator entries = (EntryIterator) this;
            if (entries.kind != 0) {
                if (entries.kind == 1) {
                    ((EntryMap) entries.source).removeAt(i);
                } else {
                    ((ValueArray) entries.source).removeAt(i);
                }
            } else {
                ((EntryMap) entries.source).removeAt(i);
            }
            // Cursor and size shrink together, so the count of unvisited elements is unchanged:
            // with size 3 and cursor 1, removing gives cursor 0 and size 2.
            this.size--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException();
    }
}
