package app.launcher;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

/**
 * The project's shared ordering of lists, by kind (the first commit builds it with the kind of each use).
 * Kind 16 (SettingsTask's font chooser): imported font files, the one used last first (FontManager stamps a
 * font file's modification time when it becomes the custom font), then by name.
 * Kind 20 (NotificationTimelineLoader): app-open events by time, oldest first. Kind 19 (the same): its
 * per-app map entries by their UsageOverlap, biggest first: the longest screen-on time after the opens,
 * then the most opens. The other kinds its other
 * users name (SettingsClickListener, UsageHistory, AppUsageRankingJob, NotificationTimelineLoader) are added
 * with those users.
 */
public final class FilterPredicate implements Comparator<Object> {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * The kinds that keep or drop a value. Kind 14 (UsageHistory): an item's weighted launches from the search
     * screen (an {@link EntryPair} of its Details and the sum of their weights) count as frequent from
     * {@link #FREQUENT_WEIGHT} on: about two launches in the last day, more where they are older.
     */
    public final boolean accepts(Object value) {
        switch (this.kind) {
            case 14:
                return ((Number) ((EntryPair<?, ?>) value).second).doubleValue() >= FREQUENT_WEIGHT;
            default:
                throw new IllegalStateException("FilterPredicate kind " + this.kind + " is not a filter");
        }
    }

    /** The least weight of launches (a launch just now weighs 1) that makes an item frequently searched. */
    public static final double FREQUENT_WEIGHT = 1.5;

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 16: {
                File a = (File) first;
                File b = (File) second;
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareToIgnoreCase(b.getName());
            }
            case 19: {
                UsageOverlap a = ((Map.Entry<?, UsageOverlap>) first).getValue();
                UsageOverlap b = ((Map.Entry<?, UsageOverlap>) second).getValue();
                int byDuration = Long.compare(b.totalDuration, a.totalDuration);
                return byDuration != 0 ? byDuration
                        : Integer.compare(b.launchCount + b.notificationCount, a.launchCount + a.notificationCount);
            }
            case 20:
                return Long.compare(((AppOpenEvent) first).timestamp, ((AppOpenEvent) second).timestamp);
            case 24:
                // The widget picker's app weights: the heaviest first
                return Double.compare((Double) ((EntryPair) second).second, (Double) ((EntryPair) first).second);
            default:
                throw new IllegalStateException("FilterPredicate kind " + this.kind + " is not an ordering");
        }
    }
}
