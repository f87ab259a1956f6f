package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A progression of ints from {@code start} to {@code endInclusive} (the last value actually
 * reached) by {@code step}; iterating it yields each value in turn.
 */
public class CodeRangeBase implements Iterable<Integer>, KMappedMarker {
    public final int start;
    public final int endInclusive;
    public final int step;

    public CodeRangeBase(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.start = start;
        this.endInclusive = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.start > this.endInclusive : this.start < this.endInclusive;
    }

    @Override
    public Iterator<Integer> iterator() {
        final int last = this.endInclusive;
        final int stepBy = this.step;
        final boolean empty = isEmpty();
        final int first = this.start;
        return new Iterator<Integer>() {
            public boolean hasNext = !empty;
            public int next = empty ? last : first;

            @Override
            public boolean hasNext() {
                return this.hasNext;
            }

            @Override
            public Integer next() {
                int value = this.next;
                if (value == last) {
                    if (!this.hasNext) {
                        throw new NoSuchElementException();
                    }
                    this.hasNext = false;
                } else {
                    this.next += stepBy;
                }
                return Integer.valueOf(value);
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CodeRangeBase)) {
            return false;
        }
        CodeRangeBase other = (CodeRangeBase) obj;
        return (isEmpty() && other.isEmpty())
                || (this.start == other.start && this.endInclusive == other.endInclusive && this.step == other.step);
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (((this.start * 31) + this.endInclusive) * 31) + this.step;
    }

    @Override
    public String toString() {
        return this.step > 0
                ? this.start + ".." + this.endInclusive + " step " + this.step
                : this.start + " downTo " + this.endInclusive + " step " + (-this.step);
    }
}
