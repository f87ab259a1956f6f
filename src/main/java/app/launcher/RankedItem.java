package app.launcher;

/**
 * An entry ordered by its {@code priority} (lower first); among equal priorities the one with the
 * higher {@code order} (the later added) comes first.
 */
public class RankedItem {
    public final int priority;
    public final int order;

    public RankedItem(int priority, int order) {
        this.priority = priority;
        this.order = order;
    }
}
