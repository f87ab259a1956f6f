package app.launcher;

/**
 * A row of the calendar tile's list (an event, an hour's weather...): the time it stands at and its
 * kind. Rows sort by time, then by kind; the list's differ asks whether two rows are the same item and
 * show the same content (by default: when they are equal), and which layout a row is shown with.
 */
public abstract class CalendarTile implements Comparable, ItemModel {
    public final long time;
    public final ListItemType type;

    public CalendarTile(long time, ListItemType type) {
        this.time = time;
        this.type = type;
    }

    public abstract int getLayoutId();

    public int compareItems(CalendarTile other) {
        int byTime = Long.compare(this.time, other.time);
        if (byTime != 0) {
            return byTime;
        }
        return this.type.compareTo(other.type);
    }

    @Override
    public int compareTo(Object other) {
        return compareItems((CalendarTile) other);
    }

    public boolean isSameItem(Object other) {
        return equals(other);
    }

    public boolean isSameContent(Object other) {
        return equals(other);
    }

    public boolean areItemsTheSame(Object other) {
        return isSameItem(other);
    }

    public boolean areContentsTheSame(Object other) {
        return isSameContent(other);
    }

    /** The tile's layout, as the sorted list inflates it. */
    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    /** Whether {@code item} shows the same content as this tile. */
    @Override
    public boolean matchesItem(Object item) {
        return isSameContent(item);
    }

    /** Whether {@code item} is this same tile (it may hold other content). */
    @Override
    public boolean matchesSort(Object item) {
        return isSameItem(item);
    }
}
