package app.launcher;

import java.util.NoSuchElementException;

/** Goes through the integers of an IntSpan in order; {@code hasNext} tells whether one is left. */
public final class IntSpanIterator {
    public final int last;
    public boolean hasNext;
    public int next;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        this.hasNext = first <= last;
        this.next = hasNext ? first : last;
    }

    public final int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next = value + 1;
        }
        return value;
    }
}
