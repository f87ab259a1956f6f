/*
 * Singleton comparator for descending natural order that calls compareTo with its arguments
 * swapped; compare(1, 2) returns 2.compareTo(1), which is positive.
 */
package app.launcher;

import java.util.Comparator;

public final class ReverseNaturalComparator implements Comparator {
    public static final ReverseNaturalComparator INSTANCE = new ReverseNaturalComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        return comparable2.compareTo(comparable);
    }

    @Override
    public final Comparator reversed() {
        return new Comparator2();
    }
}
