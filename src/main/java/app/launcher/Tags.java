/*
 * Wraps a map so that two Tags compare and hash by the map's contents. EMPTY is a shared instance
 * over an empty map.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class Tags {
    public static final Tags EMPTY = new Tags(EmptyMap.INSTANCE);
    public final Map tags;

    public Tags(Map map) {
        this.tags = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Tags) {
            // areEqual handles a null map on either side, but hashCode below would throw
            // NullPointerException for a null map.
            return Intrinsics.areEqual(this.tags, ((Tags) obj).tags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        return "Tags(tags=" + this.tags + ")";
    }
}
