/*
 * Value object that pairs a timestamp with a map payload; equality and hashing both use both
 * fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RecordEntry {
    public final Map payload;
    public final long timestamp;

    /**
     * Keeps the given map itself, so later changes to that map show through payload.
     */
    public RecordEntry(long j, LinkedHashMap linkedHashMap) {
        this.timestamp = j;
        this.payload = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordEntry)) {
            return false;
        }
        RecordEntry recordData = (RecordEntry)obj;
        return this.timestamp == recordData.timestamp && Intrinsics.areEqual(this.payload, recordData.payload);
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // The timestamp's 32-bit halves are folded together, as Long.hashCode does. Example:
        // timestamp 5 gives (5 ^ 0) * 31 = 155, to which the payload's hash is added.
        return this.payload.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "RD(ts=" + this.timestamp + ", pa=" + this.payload + ")";
    }
}
