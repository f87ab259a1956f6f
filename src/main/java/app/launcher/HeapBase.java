package app.launcher;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Collection helpers (Kotlin's MutableList.removeAll(predicate) with its keep flag): removes from a
 * list the elements for which the predicate answers {@code removeMatching}.
 */
public final class HeapBase {
    private HeapBase() {
    }

    /**
     * Removes the elements whose predicate result equals {@code removeMatching} (true: removes the
     * matching ones; false: keeps only the matching ones). Returns whether anything was removed.
     */
    public static boolean removeIf(List list, Function1 predicate, boolean removeMatching) {
        boolean removed = false;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == removeMatching) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
