package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * One entry of the calendar tile's weather timeline: the time it stands for ({@link #timestamp}, epoch
 * milliseconds), its icon, its time label and its detail text (temperature and precipitation, or the
 * sunrise/sunset mark). {@link #highlighted} marks the first entry of a new day and the current one.
 */
public final class TimelineItem {
    public final long timestamp;
    public final Context context;
    public final int iconRes;
    public final CharSequence label;
    public final CharSequence detail;
    public boolean highlighted;

    public TimelineItem(long timestamp, Context context, int iconRes, CharSequence label, CharSequence detail) {
        this.timestamp = timestamp;
        this.context = context;
        this.iconRes = iconRes;
        this.label = label;
        this.detail = detail;
    }

    /** The entry's icon, loaded from {@link #iconRes}. */
    public final Drawable getIcon() {
        return this.context.getDrawable(this.iconRes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineItem)) {
            return false;
        }
        TimelineItem item = (TimelineItem) other;
        return this.timestamp == item.timestamp && this.iconRes == item.iconRes && this.highlighted == item.highlighted
                && Objects.equals(String.valueOf(this.label), String.valueOf(item.label))
                && Objects.equals(String.valueOf(this.detail), String.valueOf(item.detail));
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.timestamp) * 31 + this.iconRes) * 31 + String.valueOf(this.label).hashCode();
    }
}
