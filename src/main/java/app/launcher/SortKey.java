/*
 * Because only timestamp is compared, keys that differ only in index or subIndex compare as equal.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ordered by its timestamp only.
 */
public final class SortKey implements Comparable {

    public long timestamp = 0L;

    public int index = 0;

    public int subIndex = 0;

    @Override
    public final int compareTo(Object obj) {
        SortKey other = (SortKey) obj;
        // The result is -1, 0 or 1; for example, timestamps 5 and 9 give -1.
        return Intrinsics.compare(this.timestamp, other.timestamp);
    }
}
