package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * Walks a {@link SequenceSplitter}: yields the index range of each piece of the text between delimiters,
 * the last piece running to the end of the text. The splitter's endIndex is the most pieces to yield
 * (0 for no limit); the last one allowed takes the rest of the text.
 */
public final class SequenceIterator implements Iterator<IntRange> {
    public final SequenceSplitter splitter;
    // -1 not yet worked out, 0 done, 1 nextItem is ready
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntRange nextItem;
    public int counter;

    public SequenceIterator(SequenceSplitter splitter) {
        this.splitter = splitter;
        int length = splitter.sequence.length();
        this.currentStartIndex = Math.min(Math.max(splitter.startIndex, 0), length);
        this.nextSearchIndex = this.currentStartIndex;
    }

    private void calcNext() {
        CharSequence input = this.splitter.sequence;
        int lastIndex = input.length() - 1;
        if (this.nextSearchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        int limit = this.splitter.endIndex;
        if ((limit > 0 && ++this.counter >= limit) || this.nextSearchIndex > input.length()) {
            this.nextItem = new IntRange(this.currentStartIndex, lastIndex);
            this.nextSearchIndex = -1;
        } else {
            Pair match = (Pair) this.splitter.transform.invoke(input, Integer.valueOf(this.nextSearchIndex));
            if (match == null) {
                this.nextItem = new IntRange(this.currentStartIndex, lastIndex);
                this.nextSearchIndex = -1;
            } else {
                int index = ((Integer) match.getFirst()).intValue();
                int length = ((Integer) match.getSecond()).intValue();
                this.nextItem = new IntRange(this.currentStartIndex, index - 1);
                this.currentStartIndex = index + length;
                this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public IntRange next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = this.nextItem;
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }
}
