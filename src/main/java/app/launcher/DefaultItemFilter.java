package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The first step of a limited app list (LimitedListJob): keeps the feed's installed apps, the items that the
 * App table holds a row for ({@link ItemRecord}), and leaves out shortcuts, folders and other items.
 */
public final class DefaultItemFilter implements Function1 {
    public static final DefaultItemFilter INSTANCE = new DefaultItemFilter();

    private DefaultItemFilter() {
    }

    @Override
    public final Object invoke(Object item) {
        return Boolean.valueOf(item instanceof ItemRecord);
    }
}
