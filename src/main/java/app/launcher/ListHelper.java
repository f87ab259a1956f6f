package app.launcher;

import java.util.Collection;
import java.util.List;

/** Adds values to a repeated field of a message being built; null values are refused. */
public final class ListHelper {
    public static void addAll(Iterable values, List list) {
        if (values == null) {
            throw new NullPointerException();
        }
        int index = 0;
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            index++;
        }
        if (values instanceof Collection) {
            list.addAll((Collection) values);
            return;
        }
        for (Object value : values) {
            list.add(value);
        }
    }
}
