/*
 * Read-only bidirectional list iterator whose subclasses supply get(index) while the cursor sits
 * between elements. next reads at the cursor and then moves it right, and previous moves it left
 * and then reads, so next followed by previous returns the same element twice. set and add always
 * throw UnsupportedOperationException.
 */
package app.launcher;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ReadOnlyIteratorBase implements ListIterator {
    public final int size;
    public int position;

    public abstract Object get(int index);

    public IndexedListIterator(int size, int position) {
        super(0);
        // The cursor may equal size, meaning after the last element; for size 3, positions 0 to 3
        // are accepted.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(IndexMessages.badPositionIndex(position, size, "index"));
        }
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if(this.hasNext()) {
            return this.get(this.position++);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if(this.hasPrevious()) {
            return this.get(--this.position);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, as ListIterator requires.
        return this.position - 1;
    }

    @Override
    public final void set(Object e) {
        rejectSet(e);
        // unreachable: rejectSet always throws
        throw null;
    }

    @Override
    public final void add(Object e) {
        rejectAdd(e);
        // unreachable: rejectAdd always throws
        throw null;
    }

    public final void rejectAdd(Object e) {
        throw new UnsupportedOperationException();
    }

    public final void rejectSet(Object e) {
        throw new UnsupportedOperationException();
    }
}
