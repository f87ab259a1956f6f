package app.launcher;

/** Finds the ItemCollector that takes an expandable holder's items. */
public final class ItemCollectors {
    private ItemCollectors() {
    }

    public static ItemCollector forHolder(ExpandableHolder holder) {
        ItemCollector collector = holder.collector;
        if (collector == null) {
            throw new IllegalStateException("No item collector set for " + holder);
        }
        return collector;
    }
}
