package app.launcher;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks a {@link LinkedNodeMap}'s nodes in insertion order; subclasses choose what each step returns. */
public abstract class BaseIterator implements Iterator {
    public final LinkedNodeMap map;
    public MapNode nextNode;
    public MapNode lastReturned;
    public int expectedModCount;

    public BaseIterator(Map map) {
        this.map = (LinkedNodeMap) map;
        this.nextNode = this.map.header.next;
        this.expectedModCount = this.map.modCount;
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != this.map.header;
    }

    public final MapNode nextElement() {
        MapNode node = this.nextNode;
        if (node == this.map.header) {
            throw new NoSuchElementException();
        }
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.nextNode = node.next;
        this.lastReturned = node;
        return node;
    }

    @Override
    public final void remove() {
        MapNode node = this.lastReturned;
        if (node == null) {
            throw new IllegalStateException();
        }
        this.map.removeInternal(node, true);
        this.lastReturned = null;
        this.expectedModCount = this.map.modCount;
    }
}
