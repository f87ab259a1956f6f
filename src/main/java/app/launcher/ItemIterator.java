/*
 * Iterates over the first size slots of an ItemTable, and kind picks what each step yields: 0
 * gives an ItemTableEntry for the slot, 1 gives the value in items, and any other kind gives the
 * value in extras. Every branch checks for modification, checks bounds, records the slot in
 * lastIndex and moves index on before calling advance.
 */
package app.launcher;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ItemIterator extends IteratorBase implements Iterator<Object>, KMappedMarker {
    public final int kind;

    public ItemIterator(ItemTable source, int kind) {
        super(source);
        this.kind = kind;
    }

    @Override // java.util.Iterator
    public final Object next() {
        ItemTable itemSource = (ItemTable) source;
        switch (kind) {
            case 0: {
                checkModified();
                int index = this.index;
                // For example, with size 3 and index 3 the table is used up, so
                // NoSuchElementException is thrown and index stays at 3.
                if (index >= itemSource.size) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                // lastIndex keeps the slot just returned, which is the value index had before the
                // increment.
                this.lastIndex = index;
                ItemTableEntry entry = new ItemTableEntry(itemSource, index);
                advance();
                return entry;
            }
            case 1: {
                checkModified();
                int index = this.index;
                if (index >= itemSource.size) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                Object obj = itemSource.items[index];
                advance();
                return obj;
            }
            default: {
                checkModified();
                int index = this.index;
                if (index >= itemSource.size) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                Object obj = itemSource.extras[index];
                advance();
                return obj;
            }
        }
    }
}
