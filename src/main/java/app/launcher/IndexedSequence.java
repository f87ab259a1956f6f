package app.launcher;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

/** The values of an Iterable, each with its index. */
public final class IndexedSequence implements Iterable {
    public final int kind;
    public final Iterable source;

    public IndexedSequence(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        final Iterator values = this.source.iterator();
        return new Iterator() {
            int index = 0;

            @Override
            public boolean hasNext() {
                return values.hasNext();
            }

            @Override
            public Object next() {
                return new IndexedValue(index++, values.next());
            }
        };
    }
}
