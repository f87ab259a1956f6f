package app.launcher;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

/** Turns indexed letters into LetterPairs of (letter, index). */
public final class LetterSequence implements Iterable {
    public final Iterable indexed;

    public LetterSequence(Iterable indexed) {
        this.indexed = indexed;
    }

    @Override
    public final Iterator iterator() {
        final Iterator values = this.indexed.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return values.hasNext();
            }

            @Override
            public Object next() {
                IndexedValue value = (IndexedValue) values.next();
                return new LetterPair(value.getValue(), value.getIndex());
            }
        };
    }
}
