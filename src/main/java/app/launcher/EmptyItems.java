package app.launcher;

import java.util.Collections;
import java.util.List;

/** The shared empty list that item lists start out as (the same list under each of its callers' names). */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();
    public static final List EMPTY = INSTANCE;
    public static final List items = INSTANCE;

    private EmptyItems() {
    }
}
