/*
 * Compares two lists of IconRequest element by element, looking only at each element's key and
 * uniqueId.
 */
package app.launcher;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListEquality {
    public static boolean areEqual(List list, List list2) {
        // The same instance, including two nulls, counts as equal. A single null list fails on
        // size(), and elements that are not IconRequest fail the cast.
        if (list == list2) {
            return true;
        }
        if (list.size() != list2.size()) {
            return false;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (!Intrinsics.areEqual(((IconRequest) list.get(i)).key, ((IconRequest) list2.get(i)).key) || ((IconRequest) list.get(i)).uniqueId != ((IconRequest) list2.get(i)).uniqueId) {
                return false;
            }
        }
        return true;
    }
}
