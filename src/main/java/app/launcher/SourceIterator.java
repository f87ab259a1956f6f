/*
 * Read-only iterator with two modes fixed by the constructor. Mode 0 generates values from a
 * FetchState: the first comes from job, and each later one comes from callback applied to the
 * previous value, ending at the first null. Mode 1 walks RangeSource.items, skipping lazily to
 * start and stopping before end. remove always throws.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SourceIterator implements Iterator, Describable {
    /**
     * 0 for FetchState and 1 for RangeSource. The meaning of iterator and position depends on this
     * mode.
     */
    public final int mode;
    public final ValueSequence source;
    /**
     * In mode 0, the pending generated value. In mode 1, the underlying Iterator over the items.
     */
    public Object iterator;
    /**
     * In mode 0: -2 means not started, -1 means the value was consumed, 0 means exhausted and 1
     * means a value is ready. In mode 1, the count of items consumed so far.
     */
    public int position;

    public SourceIterator(RangeSource rangeSource) {
        this.mode = 1;
        this.source = rangeSource;
        this.iterator = rangeSource.items.iterator();
    }

    public SourceIterator(FetchState fetchState) {
        this.mode = 0;
        this.source = fetchState;
        this.position = -2;
    }

    public final void fetchNext() {
        Object nextValue;
        int i = this.position;
        FetchState fetchState = (FetchState) this.source;

        // -2 means nothing was produced yet, so start from the initial value.
        if (i == -2) {
            nextValue = fetchState.job.invoke();
        } else {
            nextValue = fetchState.callback.invoke(this.iterator);
        }

        this.iterator = nextValue;
        // A null value ends the sequence for good, because position 0 is never reset, so later
        // calls do not fetch again.
        this.position = nextValue == null ? 0 : 1;
    }

    // Skips the underlying iterator forward to the range start.
    public final void skipToPosition() {
        while (this.position < ((RangeSource) this.source).start && ((Iterator) this.iterator).hasNext()) {
            ((Iterator) this.iterator).next();
            this.position++;
        }
    }

    @Override
    public final boolean hasNext() {
        int i = this.mode;
        boolean z = false;

        switch (i) {
            case 0:
                if (this.position < 0) {
                    fetchNext();
                }

                // Fetches only when position is negative, so repeated hasNext calls do not advance
                // the sequence.
                return this.position == 1;

            default:
                skipToPosition();
                // Example with start 2, end 4 and five items: the first call skips two items to
                // reach position 2. next then returns the third and fourth items, and hasNext is
                // false at position 4.
                if (this.position < ((RangeSource) this.source).end && ((Iterator) this.iterator).hasNext()) {
                    z = true;
                }

                return z;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.position < 0) {
                    fetchNext();
                }

                if (this.position == 0) {
                    throw new NoSuchElementException();
                }

                Object nextValue = this.iterator;
                // -1 makes the next call fetch again, passing this returned value to callback.
                this.position = -1;

                return nextValue;

            default:
                skipToPosition();
                if (this.position >= ((RangeSource) this.source).end) {
                    throw new NoSuchElementException();
                }

                this.position++;
                return ((Iterator) this.iterator).next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
