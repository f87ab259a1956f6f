package app.launcher;

/** The integers from {@code first} to {@code last}, both included (Kotlin's IntRange). */
public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public final IntSpanIterator iterator() {
        return new IntSpanIterator(first, last);
    }
}
