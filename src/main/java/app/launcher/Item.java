package app.launcher;

/**
 * A row of the home screen (the media player, a widget group, the at-a-glance row) as the home list
 * orders it: by its sort order, then by the kind of row it is. The rows are {@link AlarmIcon}s that
 * also implement this.
 */
public interface Item extends Comparable<Item> {
    /** The row's view type. */
    int getItemType();

    /** Where the row sits among the others; lower comes first. */
    int getSortOrder();

    /** What the row shows. */
    DeviceKind getDeviceKind();

    /** Whether the row can be expanded (resized) by the user. */
    boolean isExpandable();

    /** This row's order against {@code other}: negative when it comes first. */
    int compareWith(Item other);
}
