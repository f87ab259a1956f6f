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

    /** Appends a "learn more" link to the help page at {@code url} to {@code text}. */
    public static void appendLink(android.content.Context context, android.text.SpannableStringBuilder text, String url) {
        text.append(context.getText(dralalio.launcher.R.string.button_learn_more), new android.text.style.URLSpan(url), 0);
    }
}
