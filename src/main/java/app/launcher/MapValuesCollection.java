/*
 * Live view of an ArrayHashMap's values. Queries, size and clear go straight to the map, and every
 * removal calls checkMutable first, so a map that refuses changes stops it. add and addAll always
 * throw UnsupportedOperationException.
 */
package app.launcher;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends java.util.AbstractCollection
        implements Collection, SettingsHook {
    public final ArrayHashMap map;

    public MapValuesCollection(ArrayHashMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection)
            throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(this.map, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayHashMap owner = this.map;
        owner.checkMutable();
        int index = -1;
        // Scans from the last slot down, skipping slots whose presenceArray entry is negative, and
        // removes only the first match found, which is the one with the highest index; with values
        // a, b, a it removes slot 2 and keeps slot 0.
        for (int i = owner.length - 1; i >= 0; i--) {
            if (owner.presenceArray[i] >= 0 && kotlin.jvm.internal.Intrinsics.areEqual(owner.valuesArray[i], obj)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return false;
        }
        owner.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.map.checkMutable();
        // AbstractCollection's removeAll works through this view's iterator; the mutability check
        // runs first, so a locked map fails before any scan.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.map.checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
