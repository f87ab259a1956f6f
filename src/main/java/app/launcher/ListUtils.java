package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The project's collection helpers: the Kotlin standard library's list operations (first, take,
 * sortedWith, joinToString, ...) as static methods for the Java callers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    // ---- elements

    /** The first element; throws when there is none. */
    /** A cold flow of the items, in order (Kotlin's Iterable.asFlow()). */
    public static <T> kotlinx.coroutines.flow.Flow<T> asFlow(Iterable<? extends T> items) {
        return kotlinx.coroutines.flow.FlowKt.asFlow((Iterable<T>) items);
    }

    public static <T> T first(Iterable<? extends T> items) {
        if (items instanceof List) {
            List<? extends T> list = (List<? extends T>) items;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    /** The first element, or null when there is none. */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        if (items instanceof List) {
            List<? extends T> list = (List<? extends T>) items;
            return list.isEmpty() ? null : list.get(0);
        }
        Iterator<? extends T> it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static <T> T getFirst(Iterable<? extends T> items) {
        return first(items);
    }

    /** The chosen element of a selection: its first one. */
    public static <T> T pick(Iterable<? extends T> items) {
        return first(items);
    }

    /** The last element; throws when there is none. */
    public static <T> T last(Iterable<? extends T> items) {
        if (items instanceof List) {
            List<? extends T> list = (List<? extends T>) items;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(list.size() - 1);
        }
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T last = it.next();
        while (it.hasNext()) {
            last = it.next();
        }
        return last;
    }

    /** The one element; throws when there are none or more than one. */
    public static <T> T getOnlyElement(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T single = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return single;
    }

    /** Removes and returns the last element of the list; throws when it is empty. */
    public static <T> T removeLast(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    // ---- sub-lists

    /** The first n elements (all of them when there are fewer). */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> result = new ArrayList<>();
        if (n == 0) {
            return result;
        }
        for (T item : items) {
            result.add(item);
            if (result.size() == n) {
                break;
            }
        }
        return result;
    }

    public static <T> List<T> takeFirst(Iterable<? extends T> items, int n) {
        return take(items, n);
    }

    public static <T> List<T> limit(Iterable<? extends T> items, int n) {
        return take(items, n);
    }

    /** The elements the predicate holds for, in order. */
    public static <T> List<T> filter(Iterable<? extends T> items, Function1 predicate) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            if (((Boolean) predicate.invoke(item)).booleanValue()) {
                result.add(item);
            }
        }
        return result;
    }

    /** The elements of items that are not in other. */
    public static <T> List<T> minus(Iterable<? extends T> items, Iterable<?> other) {
        Collection<?> exclude = other instanceof Collection ? (Collection<?>) other : toSet(other);
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            if (!exclude.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> List<T> minusAll(Iterable<? extends T> items, Iterable<?> other) {
        return minus(items, other);
    }

    // ---- sorting

    /** A new list of the elements in the comparator's order (a stable sort). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        ArrayList<T> result = toMutableList(items);
        Collections.sort(result, comparator);
        return result;
    }

    public static <T> List<T> sorted(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> sortItems(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> sortByMode(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    /** Sorts the list in place. */
    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    // ---- copies

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    /** A mutable copy, for callers that reorder it. */
    public static <T> List<T> copyList(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    /** A copy taken now, unaffected by later changes to the source. */
    public static <T> List<T> snapshot(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    /** The elements without repeats, in their first order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    public static <T> List<T> unmodifiable(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }

    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }

    public static <T> List<T> immutable(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }

    // ---- joining

    /** A new list: the collection followed by the other elements. */
    public static <T> List<T> concat(Collection<? extends T> items, Iterable<? extends T> other) {
        ArrayList<T> result = new ArrayList<>(items);
        for (T item : other) {
            result.add(item);
        }
        return result;
    }

    public static <T> List<T> mergeLists(Collection<? extends T> items, Iterable<? extends T> other) {
        return concat(items, other);
    }

    /** A new list: the collection followed by one more element. */
    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    public static <T> List<T> appendItem(Collection<? extends T> items, T element) {
        return plus(items, element);
    }

    /** Adds every element of source to destination; true when destination changed. */
    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> destination) {
        if (source instanceof Collection) {
            return destination.addAll((Collection<? extends T>) source);
        }
        boolean changed = false;
        for (T item : source) {
            if (destination.add(item)) {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The elements as text, as Kotlin's joinToString with its defaults call: each bit of mask set
     * means that argument was left out (1 separator ", ", 2 prefix "", 4 postfix "", 32 transform).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                sb.append(separator == null ? ", " : separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(item));
            } else if (item == null || item instanceof CharSequence) {
                sb.append((CharSequence) item);
            } else if (item instanceof Character) {
                sb.append(((Character) item).charValue());
            } else {
                sb.append(item.toString());
            }
        }
        sb.append(postfix == null ? "" : postfix);
        return sb.toString();
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinItems$default(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    private static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
        if (items instanceof Collection) {
            return new ArrayList<>((Collection<? extends T>) items);
        }
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    /** A new list: the collection without the first occurrence of element (Kotlin's {@code collection - element}). */
    public static <T> List<T> without(Collection<? extends T> items, Object element) {
        ArrayList<T> result = new ArrayList<>(items.size());
        boolean removed = false;
        for (T item : items) {
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                continue;
            }
            result.add(item);
        }
        return result;
    }

    /** A new list: the collection without the first element equal to the given one (Kotlin's minus(element)). */
    public static <T> List<T> removeType(Collection<? extends T> items, Object element) {
        ArrayList<T> result = new ArrayList<>(items.size());
        boolean removed = false;
        for (T item : items) {
            if (!removed && java.util.Objects.equals(item, element)) {
                removed = true;
                continue;
            }
            result.add(item);
        }
        return result;
    }
}
