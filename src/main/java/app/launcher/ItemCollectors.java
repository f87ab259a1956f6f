package app.launcher;

/** Finds the MenuItemCollector that takes an expandable holder's items. */
public final class ItemCollectors {
    private ItemCollectors() {
    }

    public static MenuItemCollector forHolder(ExpandableHolder holder) {
        MenuItemCollector collector = holder.collector;
        if (collector == null) {
            throw new IllegalStateException("No item collector set for " + holder);
        }
        return collector;
    }
}
