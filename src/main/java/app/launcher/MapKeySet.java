/*
 * Presents an immutable map's keys as an immutable set: iteration, the list view and array copies
 * come from the stored key list, while size and membership ask the map.
 */
package app.launcher;

import java.util.Iterator;

public final class MapKeySet extends AbstractImmutableSet {
    public final transient BaseImmutableMap map;
    public final transient ReadOnlyList keys;

    public MapKeySet(BaseImmutableMap map, ImmutableArray keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final ReadOnlyList toImmutableList() {
        return this.keys;
    }

    protected boolean isPartialView() {
        throw new AbstractMethodError();
    }

    @Override
    public final int size() {
        // The cast requires the backing map to be an ArrayImmutableMap, otherwise a
        // ClassCastException is thrown.
        return ((ArrayImmutableMap) this.map).entryCount;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keys.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.keys.copyIntoArray(objArr);
    }
}
