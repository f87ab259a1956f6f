package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The items of {@code source} sorted by {@code comparator} (Kotlin's Sequence.sortedWith): sorted when iterated. */
public final class OrderedSequence implements Sequence {
    public final Sequence source;
    public final Comparator comparator;

    public OrderedSequence(Sequence source, Comparator comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public final Iterator iterator() {
        ArrayList list = new ArrayList();
        Iterator it = this.source.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        Collections.sort(list, this.comparator);
        return list.iterator();
    }
}
