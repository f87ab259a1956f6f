package app.launcher;

import java.util.ConcurrentModificationException;

/**
 * The walk over the slots of an {@link ItemTable} that its iterators share: {@link #index} is the next slot
 * to hand out, {@link #lastIndex} the one handed out last (-1 when none may be removed), and the walk fails
 * fast when the table changed behind it.
 */
public abstract class IteratorBase {
    public final Object source;
    public int index;
    public int lastIndex = -1;
    public int expectedModCount;

    public IteratorBase(Object source) {
        this.source = source;
        this.expectedModCount = ((ItemTable) source).modCount;
        advance();
    }

    public final boolean hasNext() {
        return this.index < ((ItemTable) this.source).size;
    }

    /** Moves {@link #index} past removed slots. */
    public final void advance() {
        ItemTable table = (ItemTable) this.source;
        while (this.index < table.size && table.removed[this.index]) {
            this.index++;
        }
    }

    public final void checkModified() {
        if (((ItemTable) this.source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void remove() {
        checkModified();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        ItemTable table = (ItemTable) this.source;
        table.removeAt(this.lastIndex);
        this.lastIndex = -1;
        this.expectedModCount = table.modCount;
    }
}
