package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * How the items of a list are written when they are joined into one line of text (ListUtils.joinItems):
 * {@link #DEFAULT} writes an app or shortcut item by its label and anything else as its text.
 */
public final class Separators {
    public static final Function1<Object, CharSequence> DEFAULT = item -> {
        if (item instanceof IconRequest) {
            return ((IconRequest) item).label;
        }
        return String.valueOf(item);
    };

    private Separators() {
    }
}
