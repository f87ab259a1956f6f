package app.launcher;

/** A closed range of millisecond times, from start to end inclusive; empty when start > end. */
public class DateRangeBase {
    public final long start;
    public final long end;

    public DateRangeBase(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public boolean isEmpty() {
        return this.start > this.end;
    }

    public boolean contains(long value) {
        return this.start <= value && value <= this.end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DateRangeBase)) {
            return false;
        }
        DateRangeBase range = (DateRangeBase) other;
        return (isEmpty() && range.isEmpty()) || (this.start == range.start && this.end == range.end);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (int) ((31 * (this.start ^ (this.start >>> 32))) + (this.end ^ (this.end >>> 32)));
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end;
    }
}
