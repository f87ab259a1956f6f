package app.launcher;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence that may be walked only once, as one over a single iterator must be; a second walk throws. */
public final class WrappedSequence implements ItemSequence {
    public final AtomicReference<ItemSequence> sequenceRef;

    public WrappedSequence(ItemSequence sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        ItemSequence sequence = this.sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
