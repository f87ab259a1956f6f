package app.launcher;

/** The characters from {@code start} (inclusive) to {@code end} (exclusive) that a span covers. */
public final class SpanRange {
    public final int start;
    public final int end;

    public SpanRange(int start, int end) {
        if (start < 0 || end < start) {
            throw new IndexOutOfBoundsException("Bad span range " + start + ".." + end);
        }
        this.start = start;
        this.end = end;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEnd() {
        return this.end;
    }

    @Override
    public final String toString() {
        return "SpanRange(start=" + this.start + ", end=" + this.end + ")";
    }
}
