package app.launcher;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorting of mutable lists in place (Kotlin's MutableList.sortWith). */
public final class SortUtils {
    private SortUtils() {
    }

    /** Sorts {@code list} in place by {@code comparator}; the sort is stable. */
    public static void sort(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** The same as {@link #sort(List, Comparator)}. */
    public static void sortWith(List list, Comparator comparator) {
        sort(list, comparator);
    }
}
