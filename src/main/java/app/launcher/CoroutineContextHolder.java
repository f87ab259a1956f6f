package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The registry of remote flags: the one list that every flag joins, so that a refresh on a worker thread
 * (FlagCache.resolve) can update the cached value of each of them. The suppliers read it first so that
 * the registry is set up before a flag's value is looked up. Each of the other names is the same list.
 */
public final class CoroutineContextHolder {
    public static final List registry = Collections.synchronizedList(new ArrayList());
    public static final List items = registry;
    public static final List entries = registry;
    public static final List contexts = registry;
    public static final List versions = registry;
    public static final List INSTANCE = registry;
    public static final List EMPTY_LIST = registry;

    private CoroutineContextHolder() {
    }
}
