package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/** View and dialog helpers. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The child of {@code group} at {@code index}; throws when there is none. */
    public static View childAt(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
        }
        return child;
    }

    /** Sets {@code calendar} to the start of its day: hour, minute, second and millisecond 0. */
    public static void clearTimeOfDay(java.util.Calendar calendar) {
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
    }

    /** Logs analytics event {@code event}, with no parameters, through the app's analytics sink. */
    public static void logEvent(IconComponent tracker, String event) {
        ((AnalyticsTracker) tracker).logEvent(new android.os.Bundle(), event);
    }
    /** Shows {@code dialog} (a dialog object or a builder lambda) through {@code host}; returns at once. */
    public static void post(DialogHost host, Object dialog) {
        host.show(dialog);
    }

    /** Opens {@code url} in the app that views it (the browser for a web address). */
    public static void openUrl(android.content.Context context, String url) {
        LaunchHelper.startActivity(context, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)), null);
    }
}
