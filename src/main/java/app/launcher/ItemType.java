package app.launcher;

/**
 * The type of a row in an item's popup list; rows sort by their type's rank (the notification
 * header first, then the item info rows).
 */
public final class ItemType implements ComparableKey {
    public static final ItemType PARENT_NOTIFICATION = new ItemType(0, "parent_notification");
    public static final ItemType ITEM_INFO = new ItemType(1, "item_info");

    public final int rank;
    public final String label;

    private ItemType(int rank, String label) {
        this.rank = rank;
        this.label = label;
    }

    @Override
    public int compareTo(Object other) {
        if (!(other instanceof ItemType)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return Integer.compare(this.rank, ((ItemType) other).rank);
    }

    @Override
    public String toString() {
        return this.label;
    }
}
