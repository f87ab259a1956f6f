package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Argument checks and the small list helpers that go with them. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Throws a NullPointerException when {@code value} is null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }

    /** Thrown by indexed loops whose int index has run past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A fixed-size list view of {@code elements}. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    /** A read-only list of {@code elements}; the shared empty list when there are none. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    /** A new list holding {@code elements}, in order. */
    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** A list of {@code elements}, every one of which must be non-null. */
    @SafeVarargs
    public static <T> List<T> requireAll(T... elements) {
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("Element " + i + " is null.");
            }
        }
        return Arrays.asList(elements);
    }

    /** Returns {@code collection}, which must hold at least one element. */
    public static <C extends Collection<?>> C requireNonEmpty(C collection) {
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("Collection is empty.");
        }
        return collection;
    }

    /** A read-only snapshot of {@code collection}. */
    public static <T> List<T> unmodifiable(Collection<? extends T> collection) {
        if (collection.isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<T>(collection));
    }

    /**
     * Searches the sorted {@code list} for {@code element}: its index when found, else
     * -(insertion point) - 1.
     */
    public static <T> int binarySearch(List<? extends T> list, T element, Comparator<? super T> comparator) {
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = comparator.compare(list.get(mid), element);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** {@code c} as an upper-case string in {@code locale} (some characters become two). */
    public static String toUpperCaseLocale(char c, Locale locale) {
        return String.valueOf(c).toUpperCase(locale);
    }

    /** A snapshot of the list {@code items}, as a list of its own (what a list screen's builder hands on). */
    public static ItemList unmodifiable(ItemList items) {
        return new ItemList(items);
    }
}
