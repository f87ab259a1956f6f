/*
 * Read-only ListIterator over positions 0 to size-1, where subclasses supply each element through
 * elementAt and the cursor sits between elements. next reads at the cursor and then advances,
 * while previous steps back and then reads, so alternating the two returns the same element. set
 * and add always throw UnsupportedOperationException.
 */
package app.launcher;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class BoundedListIterator extends ReadOnlyIteratorBase implements ListIterator {
    public final int size;
    /**
     * Gap index in the range 0..size, with the next element at cursor and the previous one at
     * cursor-1.
     */
    public int cursor = 0;

    public abstract Object elementAt(int position);

    public BoundedListIterator(int size, int index) {
        super(3);
        this.size = size;
        // An index equal to size is accepted and starts the iterator past the last element; for
        // size 3, indexes 0 to 3 pass and 4 throws.
        if (index < 0 || index > size) {
            String validateIndex = IndexErrors.validateIndex(index, size, "index");
            throw new IndexOutOfBoundsException(validateIndex);
        }
        this.cursor = index;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            return elementAt(this.cursor++);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.cursor);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        rejectSet(element);
        // not reached: rejectSet always throws
        throw null;
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        rejectAdd(element);
        // not reached: rejectAdd always throws
        throw null;
    }

    public final void rejectSet(Object element) {
        throw new UnsupportedOperationException();
    }

    public final void rejectAdd(Object element) {
        throw new UnsupportedOperationException();
    }
}
