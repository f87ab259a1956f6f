package app.launcher;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

/** Static platform calls kept apart from their callers. */
public abstract class MediaSessionLookup {
    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }

    /** The artwork a media notification carries itself (its large icon, Android 6 and later); null when none. */
    public static android.graphics.drawable.Icon find(android.app.Notification notification) {
        return notification.getLargeIcon();
    }
}
