/*
 * Abstract base for sets that supplies set equality, an element-sum hash code and a static helper
 * for sizing power-of-two hash tables. equals first rejects on a hash mismatch when both sides are
 * CachedHashSet instances. Otherwise it falls back to comparing sizes and checking containment.
 */
package app.launcher;

import java.util.Set;

public abstract class BaseState extends BaseCollection implements Set {

    public static final int INITIAL_SIZE = 0;

    // Smallest power-of-two table size keeping the load factor at or below 0.7.
    public static int chooseTableSize(int expectedSize) {
        // Inputs below 2, including 0 and negatives, are treated as 2, which yields a table of 4.
        int expectedSize2 = Math.max(expectedSize, 2);
        boolean fits;
        if (expectedSize2 < 751619276) {
            // Starts at the next power of two at or above the size and doubles until 70% of it
            // holds the size. For example, 10 gives 16 since 11.2 ≥ 10, while 12 goes from 16 to
            // 32 since 11.2 < 12.
            int z = Integer.highestOneBit(expectedSize2 - 1) << 1;
            while (((double) z) * 0.7 < ((double) expectedSize2)) {
                z <<= 1;
            }
            return z;
        } else {
            // Larger requests get the maximum 2^30 table while still below it; anything at or
            // above that is rejected.
            if (expectedSize2 < 1073741824) {
                fits = true;
            } else {
                fits = false;
            }
            if (fits) {
                return 1073741824;
            }
            throw new IllegalArgumentException("collection too large");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Sets with cheap hash codes are rejected early on a hash mismatch
        if (o instanceof BaseState && this instanceof CachedHashSet) {
            BaseState s2 = (BaseState) o;
            s2.getClass();
            if ((s2 instanceof CachedHashSet) && (hashCode() != o.hashCode())) {
                return false;
            }
        }

        // A null or wrongly typed element can make containment checks throw; that is reported as
        // not equal.
        try {
            if (this != o) {
                if (!(o instanceof Set)) {
                    return false;
                }
                {
                    Set s3 = (Set) o;
                    // Different sizes rule out equality before the costlier containment check.
                    if (this.size() != s3.size()) {
                        return false;
                    }
                    if (!this.containsAll(s3)) {
                        return false;
                    }
                }
            }
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        for (Object o : this) {
            // Null elements count as 0 and the sum ignores iteration order, so equal sets give
            // equal hashes; overflow simply wraps.
            hashCode += (o != null ? o.hashCode() : 0);
        }
        return hashCode;
    }

}
