package app.launcher;

import kotlin.jvm.functions.Function1;

/** Lookups over plain collections. */
public final class QueryUtils {
    private QueryUtils() {
    }

    /** The first element of {@code items} that {@code predicate} accepts, or null when none does. */
    public static Object findFirst(Iterable items, Function1 predicate) {
        for (Object item : items) {
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                return item;
            }
        }
        return null;
    }
}
