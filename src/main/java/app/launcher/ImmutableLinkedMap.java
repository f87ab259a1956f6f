/*
 * Holds insertion-ordered key-value pairs, rejects null keys and values, and can be locked so that
 * put, putAll, remove and clear throw UnsupportedOperationException. freeze locks an instance, and
 * the shared EMPTY instance is locked as soon as the class loads. equals compares byte array
 * values by content, and hashCode hashes byte array keys and values by content, so maps holding
 * equal arrays as values can match.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY;
    /**
     * Checked by checkMutable before each guarded change; freeze sets it to false.
     */
    public boolean mutable = true;

    static {
        ImmutableLinkedMap emptyMap = new ImmutableLinkedMap();
        EMPTY = emptyMap;
        emptyMap.mutable = false;
    }

    public ImmutableLinkedMap() {
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
    }

    public static ImmutableLinkedMap empty() {
        return EMPTY;
    }

    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final Set entrySet() {
        // An empty map returns the shared immutable empty set rather than its own live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map2 = (Map) obj;
        if (this == obj) {
            return true;
        }
        Set<Map.Entry> entries = entrySet();
        if (entries.size() != map2.size()) {
            return false;
        }
        for (Map.Entry entry : entries) {
            if (!map2.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map2.get(entry.getKey());
            // Arrays inherit identity equals, so when both values are byte arrays they are
            // compared element by element; any other value uses its own equals.
            if (value instanceof byte[] && (obj2 instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    public final void freeze() {
        this.mutable = false;
    }

    public final int hashCode() {
        int h = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int keyHashCode;
            // The array hash starts from the length and, for each byte, multiplies by 31 and adds
            // the byte, so {1, 2} gives (2*31+1)*31+2 = 1955; a result of 0 becomes 1, as for
            // values below.
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                keyHashCode = bytes.length;
                for (byte b : bytes) {
                    keyHashCode = keyHashCode * 31 + b;
                }
                if (keyHashCode == 0) {
                    keyHashCode = 1;
                }
            } else {
                keyHashCode = key.hashCode();
            }
            Object value = entry.getValue();
            int valueHashCode = 1;
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                int arrayHashCode = bytes.length;
                for (byte b : bytes) {
                    arrayHashCode = arrayHashCode * 31 + b;
                }
                if (arrayHashCode != 0) {
                    valueHashCode = arrayHashCode;
                }
            } else {
                valueHashCode = value.hashCode();
            }
            // Per-entry hashes are summed, so the result does not depend on iteration order.
            h += valueHashCode ^ keyHashCode;
        }
        return h;
    }

    public final ImmutableLinkedMap copy() {
        // The copy is always a new, mutable map, even when this one is frozen.
        return isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(this);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final Object put(Object key, Object value) {
        checkMutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    public final void putAll(Map map) {
        checkMutable();
        // All source pairs are checked before any is inserted, so a null anywhere leaves this map
        // unchanged.
        for (Object next : map.keySet()) {
            Objects.requireNonNull(next);
            Objects.requireNonNull(map.get(next));
        }
        super.putAll(map);
    }

    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
