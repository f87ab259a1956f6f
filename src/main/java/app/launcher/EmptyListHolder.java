package app.launcher;

import java.util.Collections;
import java.util.List;

/** The shared empty, read-only list. */
public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();
    public static final List EMPTY = INSTANCE;

    private EmptyListHolder() {
    }
}
