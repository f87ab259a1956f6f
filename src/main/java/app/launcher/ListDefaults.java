package app.launcher;

import java.util.Collections;
import java.util.List;

/** Shared default lists. */
public final class ListDefaults {
    /** The shared immutable empty list. */
    public static final List EMPTY_LIST = Collections.emptyList();

    private ListDefaults() {
    }
}
