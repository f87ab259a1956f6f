/*
 * Set view over a backing map whose mode sets its behavior: mode 0 acts as an entry set of a
 * LinkedNodeMap and mode 1 as its key set. Any other mode iterates an EntryMap and falls back to
 * AbstractSet for clear, contains and remove. In modes 0 and 1, removals and clear go to the
 * backing map, and size reads the map's count field directly.
 */
package app.launcher;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapSetView extends AbstractSet {
    public final int mode;
    public final Map map;

    public MapSetView(Map map, int i) {
        this.mode = i;
        this.map = map;
    }

    @Override
    public void clear() {
        // Modes 0 and 1 clear the whole LinkedNodeMap; other modes let AbstractSet remove each
        // element through the iterator.
        if (mode == 0) {
            ((LinkedNodeMap) map).clear();
        } else if (mode == 1) {
            ((LinkedNodeMap) map).clear();
        } else {
            super.clear();
        }
    }

    @Override
    public boolean contains(Object obj) {
        if (mode == 0) {
            // An entry counts as present only if findByEntry returns a node for it; anything that
            // is not an entry gives false.
            return obj instanceof Map.Entry && ((LinkedNodeMap) map).findByEntry((Map.Entry) obj) != null;
        } else if (mode == 1) {
            return ((LinkedNodeMap) map).containsKey(obj);
        } else {
            return super.contains(obj);
        }
    }

    @Override
    public Iterator iterator() {
        if (mode == 0) {
            return new DualKindIterator(this);
        } else if (mode == 1) {
            return new DualKindIterator(this, 0);
        } else {
            return new EntryMapIterator((EntryMap) map);
        }
    }

    @Override
    public boolean remove(Object o) {
        if (mode == 0) {
            if (o instanceof Map.Entry) {
                LinkedNodeMap nodeMap = (LinkedNodeMap) map;
                MapNode node = nodeMap.findByEntry((Map.Entry) o);
                if (node != null) {
                    nodeMap.removeInternal(node, true);
                    return true;
                }
            }
            return false;
        } else if (mode == 1) {
            LinkedNodeMap nodeMap = (LinkedNodeMap) map;
            // Dereferences the map, so a null map fails here with NullPointerException.
            nodeMap.getClass();
            MapNode node = null;
            // A null key skips the lookup and is reported absent.
            if (o != null) {
                try {
                    node = nodeMap.find(o, false);
                } catch (ClassCastException unused) {
                    // a key of a foreign type is simply not present
                }
            }
            if (node != null) {
                nodeMap.removeInternal(node, true);
            }
            return node != null;
        } else {
            return super.remove(o);
        }
    }

    @Override
    public int size() {
        if (mode == 0) {
            return ((LinkedNodeMap) map).count;
        } else if (mode == 1) {
            return ((LinkedNodeMap) map).count;
        } else {
            return ((EntryMap) map).count;
        }
    }
}
