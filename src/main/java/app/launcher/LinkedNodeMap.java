package app.launcher;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

/**
 * A map that keeps its entries in insertion order as linked {@link MapNode}s, found through a hash index.
 * Its entry and key sets are {@link MapSetView}s over it.
 */
public final class LinkedNodeMap extends AbstractMap {
    public final MapNode header = new MapNode();
    public final HashMap index = new HashMap();
    public int count;
    public int modCount;
    public MapSetView entrySet;
    public MapSetView keySet;

    /** The node for {@code key}; with {@code create}, a new node is appended when there is none. */
    public final MapNode find(Object key, boolean create) {
        MapNode node = (MapNode) this.index.get(key);
        if (node != null || !create) {
            return node;
        }
        MapNode header = this.header;
        MapNode created = new MapNode(key, header, header.prev);
        created.prev.next = created;
        header.prev = created;
        this.index.put(key, created);
        this.count++;
        this.modCount++;
        return created;
    }

    /** The node whose key and value both equal the entry's, or null. */
    public final MapNode findByEntry(Entry entry) {
        MapNode node = (MapNode) this.index.get(entry.getKey());
        if (node == null) {
            return null;
        }
        Object value = entry.getValue();
        return (node.value == value || (node.value != null && node.value.equals(value))) ? node : null;
    }

    /** Takes the node out of the map; {@code unlink} also takes it out of the insertion order. */
    public final void removeInternal(MapNode node, boolean unlink) {
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        this.index.remove(node.key);
        this.count--;
        this.modCount++;
    }

    @Override
    public final Object get(Object key) {
        MapNode node = (MapNode) this.index.get(key);
        return node != null ? node.value : null;
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.index.containsKey(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        MapNode node = find(key, true);
        Object old = node.value;
        node.value = value;
        return old;
    }

    @Override
    public final Object remove(Object key) {
        MapNode node = (MapNode) this.index.get(key);
        if (node == null) {
            return null;
        }
        removeInternal(node, true);
        return node.value;
    }

    @Override
    public final void clear() {
        this.index.clear();
        MapNode header = this.header;
        header.next = header;
        header.prev = header;
        this.count = 0;
        this.modCount++;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Set entrySet() {
        MapSetView set = this.entrySet;
        if (set == null) {
            set = new MapSetView(this, 0);
            this.entrySet = set;
        }
        return set;
    }

    @Override
    public final Set keySet() {
        MapSetView set = this.keySet;
        if (set == null) {
            set = new MapSetView(this, 1);
            this.keySet = set;
        }
        return set;
    }
}
