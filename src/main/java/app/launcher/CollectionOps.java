package app.launcher;

import java.util.Collection;

/** Collection helpers of the registries. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** Adds every element of {@code source} to {@code target}; true when {@code target} changed. */
    public static boolean addAll(Iterable source, Collection target) {
        if (source instanceof Collection) {
            return target.addAll((Collection) source);
        }
        boolean changed = false;
        for (Object element : source) {
            if (target.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
