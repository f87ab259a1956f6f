package app.launcher;

import java.util.Collection;

/** Collection helpers: copy every element of a source into a target collection. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Adds every element of {@code source} to {@code target}; true when the target changed. */
    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> target) {
        if (source instanceof Collection) {
            return target.addAll((Collection<? extends T>) source);
        }
        boolean changed = false;
        for (T element : source) {
            if (target.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
