package app.launcher;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A read-only iterator over the elements of a list, in order; {@code select} says what the source is:
 * 0 a list itself, 1 a {@link ChangeEvent} feed (its items as they are when the iteration starts).
 */
public final class KeyValueIterator implements Iterator, KMappedMarker {
    public final int select;
    public final Object source;
    public final List items;
    public int index;

    public KeyValueIterator(int select, Object source) {
        this.select = select;
        this.source = source;
        switch (select) {
            case 1:
                this.items = ((ChangeEvent) source).items;
                break;
            default:
                this.items = (List) source;
        }
    }

    public KeyValueIterator(ItemList items) {
        this(0, items);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.items.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = this.items.get(this.index);
        this.index++;
        return element;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Walks the items of an adapter's sorted list (ItemAdapter.items), as they are when the iteration
     * starts; DialogSheetAdapter walks its tiles so.
     */
    public KeyValueIterator(androidx.recyclerview.widget.SortedList items) {
        this(0, snapshot(items));
    }

    private static List snapshot(androidx.recyclerview.widget.SortedList items) {
        java.util.ArrayList list = new java.util.ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            list.add(items.get(i));
        }
        return list;
    }
}
