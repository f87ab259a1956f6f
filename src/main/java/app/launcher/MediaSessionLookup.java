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

    /** Whether an app on the device opens the calendar at a time (the calendar page's "show appointments" tile). */
    public static boolean isAvailable(android.app.Activity activity) {
        android.net.Uri uri = android.provider.CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW).setData(uri);
        return intent.resolveActivity(activity.getPackageManager()) != null;
    }
}
