package app.launcher;

import java.util.List;

/**
 * A page of settings items to show (ClockStyleAction kind 2 builds it from its list of LauncherSettings):
 * the source they come from, the id of the row they belong to, their kind and flags, and the items.
 */
public final class ItemsLoader {
    public final ConfigService source;
    public final int id;
    public final int kind;
    public final List items;
    public final int flags;

    public ItemsLoader(ConfigService source, int id, int kind, List items, int flags) {
        this.source = source;
        this.id = id;
        this.kind = kind;
        this.items = items;
        this.flags = flags;
    }

    /** The items of the page, in the order they were handed. */
    public final List getItems() {
        return this.items;
    }
}
