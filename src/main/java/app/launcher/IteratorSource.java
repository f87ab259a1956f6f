package app.launcher;

import java.util.Iterator;

/** A sequence over an iterator that already exists (kind 3 of the sequence-builder lambdas): it hands that iterator out. */
public final class IteratorSource implements ItemSequence {
    public final int kind;
    public final Iterator source;

    public IteratorSource(int kind, Iterator source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) this.source;
    }
}
