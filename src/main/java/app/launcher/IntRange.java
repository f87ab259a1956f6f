/*
 * A closed integer range with step 1. Its emptiness, equality and hash treat every range whose
 * start is above its end as the same empty value.
 */
package app.launcher;

public final class IntRange extends CodeRangeBase {
    /**
     * Start 1 above end 0 makes this range empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public final Integer getStart() {
        return this.start;
    }

    public final Integer getEndInclusive() {
        return this.endInclusive;
    }

    public final boolean contains(int value) {
        return this.start <= value && value <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so IntRange(5, 2) equals EMPTY.
            return (isEmpty() && ((IntRange) obj).isEmpty()) || (this.start == ((IntRange) obj).start && this.endInclusive == ((IntRange) obj).endInclusive);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 3..5 hashes to 3 * 31 + 5 = 98. Every empty range returns -1, which keeps the
        // hash consistent with equals.
        return (this.start * 31) + this.endInclusive;
    }

    @Override
    public final boolean isEmpty() {
        if (this.start > this.endInclusive) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
