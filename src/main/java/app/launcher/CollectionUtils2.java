package app.launcher;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** List and set helpers over plain collections. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** A new list of the elements of {@code items}, in order. */
    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** A new insertion-ordered set of the elements of {@code items}. */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** The elements of {@code items} without repeats, first occurrences in order. */
    public static List distinct(Iterable items) {
        return new ArrayList(toSet(items));
    }

    /** The first element; throws when the list is empty. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The elements of {@code items} as a collection: the array's elements, or the collection itself. */
    public static Collection asCollection(Object items) {
        if (items instanceof Object[]) {
            return Arrays.asList((Object[]) items);
        }
        if (items instanceof Collection) {
            return (Collection) items;
        }
        return toList((Iterable) items);
    }

    /** A new list of {@code first}'s elements followed by {@code second}'s. */
    public static List concatenate(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }

    /** A new list of {@code items} without the first element equal to {@code element}. */
    public static List removeMatching(Collection items, Object element) {
        ArrayList list = new ArrayList(items.size());
        boolean removed = false;
        for (Object item : items) {
            if (!removed && java.util.Objects.equals(item, element)) {
                removed = true;
            } else {
                list.add(item);
            }
        }
        return list;
    }
}
