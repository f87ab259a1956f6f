/*
 * Iterable view over a range of a character sequence, holding the start, end and match function
 * that each SequenceIterator reads.
 */
package app.launcher;

import java.util.Iterator;

public final class SequenceSplitter implements ItemSequence {
    public final int endIndex;
    public final CharSequence sequence;
    public final int startIndex;
    public final SuspendFunction22 transform;

    public SequenceSplitter(CharSequence charSequence, int startIndex, int endIndex, NextMatchFunction nextMatchFunction) {
        this.sequence = charSequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.transform = nextMatchFunction;
    }

    @Override
    public final Iterator iterator() {
        // Each call creates a new iterator, so the sequence can be traversed more than once.
        return new SequenceIterator(this);
    }
}
