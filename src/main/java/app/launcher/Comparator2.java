package app.launcher;

import java.util.Comparator;

/**
 * Orders comparable elements by their natural order.
 */
public final class Comparator2 implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ((Comparable) left).compareTo(right);
    }
}
