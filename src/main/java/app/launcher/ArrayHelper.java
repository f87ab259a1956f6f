package app.launcher;

import java.util.Arrays;
import java.util.List;

/** Arrays as lists for the Java callers (Kotlin's Array.asList()). */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** A fixed-size list view of {@code array}, in its order. */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
