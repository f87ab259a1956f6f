package app.launcher;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Read-only hash set over a fixed group of elements, with an open-addressing table sized by
 * BaseState.chooseTableSize and a hash code computed once.
 */
public final class CachedHashSet extends BaseState {
    public final Object[] elements;
    public final Object[] table;
    public final int mask;
    public final int cachedHashCode;

    public CachedHashSet(Object... input) {
        int tableSize = chooseTableSize(input.length);
        Object[] hashTable = new Object[tableSize];
        int tableMask = tableSize - 1;
        Object[] unique = new Object[input.length];
        int count = 0;
        int hash = 0;
        for (Object element : input) {
            if (element == null) {
                throw new NullPointerException("null element");
            }
            int elementHash = element.hashCode();
            for (int i = smear(elementHash); ; i++) {
                int index = i & tableMask;
                Object value = hashTable[index];
                if (value == null) {
                    hashTable[index] = element;
                    unique[count++] = element;
                    hash += elementHash;
                    break;
                }
                if (value.equals(element)) {
                    break;
                }
            }
        }
        this.elements = count == unique.length ? unique : Arrays.copyOf(unique, count);
        this.table = hashTable;
        this.mask = tableMask;
        this.cachedHashCode = hash;
    }

    // Spreads the hash bits so that close hash codes land apart in the table
    public static int smear(int hashCode) {
        return 461845907 * Integer.rotateLeft(hashCode * -862048943, 15);
    }

    @Override
    public final boolean contains(Object o) {
        if (o == null) {
            return false;
        }
        for (int i = smear(o.hashCode()); ; i++) {
            Object value = this.table[i & this.mask];
            if (value == null) {
                return false;
            }
            if (value.equals(o)) {
                return true;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        return Arrays.asList(this.elements).iterator();
    }

    @Override
    public final int size() {
        return this.elements.length;
    }

    @Override
    public final int hashCode() {
        return this.cachedHashCode;
    }
}
