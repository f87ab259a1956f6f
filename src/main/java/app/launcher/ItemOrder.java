package app.launcher;

import java.util.Comparator;

/**
 * The orders a list of apps (items of the App table, {@link ItemRecord}) is sorted in; {@code kind} picks one.
 * kind 4 (LimitedListJob): the app installed last first, apps of the same install date by label.
 */
public final class ItemOrder implements Comparator {
    public final int kind;

    public ItemOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        ItemRecord a = (ItemRecord) first;
        ItemRecord b = (ItemRecord) second;
        switch (this.kind) {
            case 4: {
                int byDate = Long.compare(b.screen.installDate, a.screen.installDate);
                return byDate != 0 ? byDate : a.label.compareToIgnoreCase(b.label);
            }
            default:
                return a.label.compareToIgnoreCase(b.label);
        }
    }
}
