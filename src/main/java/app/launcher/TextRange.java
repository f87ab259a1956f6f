package app.launcher;

/** A range of a text, from {@code start} up to (not including) {@code end}, as a span is set over it. */
public final class TextRange {
    private final int start;
    private final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }
}
