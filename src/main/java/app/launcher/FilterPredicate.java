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
            default:
                throw new IllegalStateException("FilterPredicate kind " + this.kind + " is not an ordering");
        }
    }
}
