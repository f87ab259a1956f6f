/*
 * Immutable key made of an owner, a target request and a tag, for hash-based lookups. Two keys
 * match when all three parts are equal, with nulls included.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CacheKey {
    public final int hash;
    public final CacheOwner owner;
    public final CacheRequest target;
    public final String tag;

    public CacheKey(CacheOwner owner, CacheRequest target, String tag) {
        this.owner = owner;
        this.target = target;
        this.tag = tag;
        // The hash is computed once from the three fields, which are final, so it stays valid.
        // Equal keys get equal hashes as long as each part's hashCode agrees with its equals.
        this.hash = Arrays.hashCode(new Object[]{owner, target, tag});
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return Intrinsics.areEqual(this.owner, cacheKey.owner) && Intrinsics.areEqual(this.target, cacheKey.target) && Intrinsics.areEqual(this.tag, cacheKey.tag);
    }

    public int hashCode() {
        return this.hash;
    }
}
