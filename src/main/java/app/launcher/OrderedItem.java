package app.launcher;

/** An item with a place in a list; SwitchComparator kind 0 sorts such items by {@link #order}, lowest first. */
public class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
