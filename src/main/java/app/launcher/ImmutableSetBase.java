/*
 * Builds immutable hash sets from element arrays and defines their equality. fromArray
 * deduplicates elements into an open-addressed table sized by tableSizeFor and returns an empty,
 * singleton or table-backed set. equals compares size and containment against any Set.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {

    public static final int defaultSeed;
    public transient ImmutableList list;

    static {
        defaultSeed = 0;
    }

    /**
     * Returns a power-of-two size kept at or below a 0.7 load factor: for 5, highestOneBit(4) is
     * 4, doubled to 8, and 8 × 0.7 = 5.6 covers 5. Sizes from 751619276 to just under 2^30 get
     * 2^30; larger ones throw.
     */
    public static int tableSizeFor(int expectedSize) {
        int size = Math.max(expectedSize, 2);
        if (size < 751619276) {
            int tableSize = Integer.highestOneBit(size - 1);
            do {
                tableSize += tableSize;
            } while ((double) tableSize * 0.7 < (double) size);
            return tableSize;
        } else if (size >= 1073741824) {
            throw new IllegalArgumentException("collection too large");
        } else {
            return 1073741824;
        }
    }

    /**
     * Reads only the first size entries and rewrites the array in place: distinct elements move to
     * the front and the rest become null. A null element throws NullPointerException naming its
     * index.
     */
    public static ImmutableSetBase fromArray(int size, Object... elements) {
        if (size != 0) {
            if (size != 1) {
                int tableSize = tableSizeFor(size);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int totalHash = 0;
                int index = 0;

                for(int i = 0; i < size; ++i) {
                    Object e = elements[i];
                    if (e == null) {
                        throw new NullPointerException(HashUtil.concatInt("at index ", i));
                    }

                    int hash = e.hashCode();

                    int probe = Integer.rotateLeft((int)((long)hash * -862048943L), 15);

                    // linear probing over the power-of-two table
                    for(int slot = (int)(461845907L * (long)probe); ; ++slot) {
                        slot &= mask;
                        Object target = table[slot];
                        if (target == null) {
                            elements[index] = e;
                            table[slot] = e;
                            totalHash += hash;
                            ++index;
                            break;
                        }

                        // An equal element already stored makes this one a duplicate, so it is
                        // dropped without advancing index.
                        if (target.equals(e)) {
                            break;
                        }
                    }
                }

                Arrays.fill(elements, index, size, (Object)null);
                if (index == 1) {
                    Object value = elements[0];
                    value = Objects.requireNonNull(value);
                    return new SingletonImmutableSet(value);
                } else if (tableSizeFor(index) < tableSize / 2) {
                    return fromArray(index, elements);
                } else {
                    // Under 10 distinct elements the array is trimmed to length; otherwise it is
                    // passed on with its null tail.
                    Object[] e = index < 10 ? Arrays.copyOf(elements, index) : elements;
                    return new RegularImmutableSet(totalHash, mask, index, e, table);
                }
            } else {
                Object value = elements[0];
                value = Objects.requireNonNull(value);
                return new SingletonImmutableSet(value);
            }
        } else {
            return RegularImmutableSet.EMPTY;
        }
    }

    @Override
    public abstract int hashCode();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ImmutableSetBase && this instanceof RegularImmutableSet) {
            ImmutableSetBase that = (ImmutableSetBase)o;
            // Two table-backed sets with different hash codes cannot be equal, which skips the
            // element-by-element check.
            if (that instanceof RegularImmutableSet && this.hashCode() != o.hashCode()) {
                return false;
            }
        }

        if (o != this) {
            if (o instanceof Set) {
                Set s = (Set) o;

                // containsAll may throw these for elements the other set cannot hold; either
                // counts as not equal.
                try {
                    return this.size() == s.size() && this.containsAll(s);
                } catch (ClassCastException e) {
                    return false;
                } catch (NullPointerException e) {
                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
