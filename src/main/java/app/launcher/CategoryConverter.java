package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The type converters of the launcher's database: a normalized label is kept in its column as its
 * names (the label's normalized words) joined by single spaces, and read back as that list of names.
 */
public final class CategoryConverter {
    public final int kind;

    public CategoryConverter(int kind) {
        this.kind = kind;
    }

    /** The names that a normalized_label column value holds. */
    public final List<String> toNames(String value) {
        if (value == null || value.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(value.split(" ")));
    }

    /** The normalized_label column value for these names. */
    public final String fromNames(List<String> names) {
        return String.join(" ", names);
    }
}
