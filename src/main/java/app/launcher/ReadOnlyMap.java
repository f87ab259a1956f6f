/*
 * Wraps a map as a read-only Map with String keys and MapValue values, and is itself a MapValue,
 * so maps can nest inside maps. Reads, size, views, equality and hashing all go to the delegate.
 * Every mutating Map method throws UnsupportedOperationException, so the delegate is never changed
 * through this class. Lookups with a key that is not a String, or a value that is not a MapValue,
 * answer false or null without reaching the delegate.
 */
package app.launcher;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap extends MapValue implements Map, Describable {
    public static final ReadOnlyMapCompanion Companion = new ReadOnlyMapCompanion();
    /**
     * Stored as given with no copy, so later changes made by whoever holds the original map show
     * through here.
     */
    public final Map delegate;

    public ReadOnlyMap(Map map) {
        this.delegate = map;
    }

    /**
     * All mutators, including the default Map methods such as compute, merge and replaceAll, throw
     * the same exception with the same message.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key of another type, such as an Integer, answers false without the delegate ever
        // seeing it.
        if (!(obj instanceof String)) {
            return false;
        }
        return this.delegate.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Values that are not MapValue instances answer false without a delegate lookup.
        if (!(obj instanceof MapValue)) {
            return false;
        }
        return this.delegate.containsValue((MapValue) obj);
    }

    @Override
    public final Set entrySet() {
        return this.delegate.entrySet();
    }

    /**
     * Equality and hashCode both come from the delegate, which keeps the two consistent with each
     * other.
     */
    @Override
    public final boolean equals(Object obj) {
        return this.delegate.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        // A key that is not a String returns null, the same as a missing key, so callers cannot
        // tell the two cases apart.
        if (!(obj instanceof String)) {
            return null;
        }
        return (MapValue) this.delegate.get((String) obj);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        // Entries are joined by commas inside braces, so keys a and b render as "{" + entry a +
        // "," + entry b + "}", with each entry formatted by EntryFormatter; 24 is passed through
        // unchanged.
        return ListUtils.join(this.delegate.entrySet(), ",", "{", "}", EntryFormatter.formatEntry, 24);
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}
