package app.launcher;

import java.util.Map;

/** One entry of a {@link LinkedNodeMap}, linked to its neighbours in insertion order. */
public final class MapNode implements Map.Entry {
    public final Object key;
    public Object value;
    public MapNode next;
    public MapNode prev;

    /** The list head: linked to itself, holding no key. */
    public MapNode() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    public MapNode(Object key, MapNode next, MapNode prev) {
        this.key = key;
        this.next = next;
        this.prev = prev;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return (this.key == null ? other.getKey() == null : this.key.equals(other.getKey()))
                && (this.value == null ? other.getValue() == null : this.value.equals(other.getValue()));
    }

    @Override
    public final int hashCode() {
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
