package app.launcher;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/** The array-backed {@link IntList}; edits are refused once it is no longer mutable. */
public final class ProtoList extends AbstractList implements IntList, RandomAccess {
    public boolean mutable;
    private final ArrayList elements;

    public ProtoList(ArrayList elements, boolean mutable) {
        this.elements = elements;
        this.mutable = mutable;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    private void ensureIsMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        Object previous = this.elements.set(index, element);
        this.modCount++;
        return previous;
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        this.elements.add(index, element);
        this.modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        Object removed = this.elements.remove(index);
        this.modCount++;
        return removed;
    }

    @Override
    public final IntList mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(this.elements);
        return new ProtoList(copy, true);
    }
}
