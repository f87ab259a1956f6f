package app.launcher;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every element of {@code elements} to {@code destination} (Kotlin's addAll of an iterable). */
    public static void addAllTo(Iterable elements, java.util.Collection destination) {
        for (Object element : elements) {
            destination.add(element);
        }
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** The size of a collection, or {@code defaultSize} for an iterable whose size is not known. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    /** A new list: the collection's elements followed by the key (Kotlin's {@code collection + key}). */
    public static java.util.List appendKey(java.util.Collection items, Object key) {
        return ListUtils.plus(items, key);
    }

    /**
     * The elements of {@code items} as {@code transform} writes them, with {@code separator} between them
     * (Kotlin's joinToString; bits of {@code defaults} mark the arguments left out: 2 prefix, 4 postfix).
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator,
                (defaults & 2) != 0 || prefix == null ? "" : prefix,
                (defaults & 4) != 0 || postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** The elements of {@code first} and then those of {@code second} that it lacks, in that order (Kotlin's Set + Iterable). */
    public static java.util.Set union(java.util.Set first, java.util.Set second) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(first);
        result.addAll(second);
        return result;
    }
}
