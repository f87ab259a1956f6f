package app.launcher;

/** Array helpers. */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    /** Whether {@code value} is one of {@code array}'s elements. */
    public static boolean contains(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /** Whether {@code value} is one of {@code array}'s elements (by equals). */
    public static boolean contains(Object[] array, Object value) {
        for (Object element : array) {
            if (element == null ? value == null : element.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The first element of {@code array}; throws when it is empty. */
    public static Object firstElement(Object[] array) {
        if (array.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        return array[0];
    }

    /**
     * The elements of {@code array} as {@code transform} writes them, with {@code separator} between them
     * (Kotlin's joinToString with the prefix, postfix, limit and truncation marks left out).
     */
    public static String join(Object[] array, CharSequence separator, kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** The elements of {@code array} that are not null, in order (Kotlin's filterNotNull). */
    public static java.util.List toNonNullList(Object[] array) {
        return kotlin.collections.ArraysKt.filterNotNull(array);
    }
}
