package app.launcher;

import java.util.Collection;

public final class CollectionMapper {
    private CollectionMapper() {
    }

    // The size of the iterable where it is a collection, else the given default
    public static int take(Iterable iterable, int defaultSize) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return defaultSize;
    }
}
