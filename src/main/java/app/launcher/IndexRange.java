package app.launcher;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/** The ints from {@code first} to {@code last}, both included, counting up by one. */
public final class IndexRange implements Iterable<Integer>, KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
        this.step = 1;
    }

    public final int getStart() {
        return this.first;
    }

    public final int getEnd() {
        return this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final IndexIterator iterator() {
        return new IndexIterator(this.first, this.last, this.step);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IndexRange)) {
            return false;
        }
        IndexRange range = (IndexRange) other;
        return (isEmpty() && range.isEmpty()) || (this.first == range.first && this.last == range.last);
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : this.first * 31 + this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
