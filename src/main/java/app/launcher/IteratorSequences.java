/*
 * Turns an Iterator into an ItemSequence through IteratorSource, wrapping it in WrappedSequence
 * unless it already is one.
 */
package app.launcher;

import java.util.Iterator;

public abstract class IteratorSequences extends ViewInflater {
    public static final ItemSequence toSequence(Iterator input) {
        IteratorSource source = new IteratorSource(3, input);
        ItemSequence sequence = source;
        if (sequence instanceof WrappedSequence) {
            return sequence;
        }
        return new WrappedSequence(source);
    }
}
