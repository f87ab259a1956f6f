package app.launcher;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks an {@link EntryMap} by index; the iterator itself is the entry at the current index. */
public final class EntryMapIterator implements Iterator, Map.Entry {
    public final EntryMap map;
    public int end;
    public int index = -1;
    public boolean entryValid;

    public EntryMapIterator(EntryMap map) {
        this.map = map;
        this.end = map.count - 1;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.index++;
        this.entryValid = true;
        return this;
    }

    @Override
    public final void remove() {
        if (!this.entryValid) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.index);
        this.index--;
        this.end--;
        this.entryValid = false;
    }

    @Override
    public final Object getKey() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.keyAt(this.index);
    }

    @Override
    public final Object getValue() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.valueAt(this.index);
    }

    @Override
    public final Object setValue(Object value) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.setValueAt(this.index, value);
    }

    @Override
    public final boolean equals(Object o) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        Object k = this.map.keyAt(this.index);
        Object v = this.map.valueAt(this.index);
        return (k == null ? e.getKey() == null : k.equals(e.getKey()))
                && (v == null ? e.getValue() == null : v.equals(e.getValue()));
    }

    @Override
    public final int hashCode() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        Object k = this.map.keyAt(this.index);
        Object v = this.map.valueAt(this.index);
        return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
