package app.launcher;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** The items of a sequence from index start (inclusive) to end (exclusive). */
public final class RangeSource implements ValueSequence {
    public final Sequence items;
    public final int start;
    public final int end;

    public RangeSource(Sequence items, int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException(("startIndex should be non-negative, but is " + start).toString());
        }
        if (end < 0) {
            throw new IllegalArgumentException(("endIndex should be non-negative, but is " + end).toString());
        }
        if (end < start) {
            throw new IllegalArgumentException(("endIndex should be not less than startIndex, but was " + end + " < " + start).toString());
        }
        this.items = items;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Iterator iterator() {
        return new SourceIterator(this);
    }
}
