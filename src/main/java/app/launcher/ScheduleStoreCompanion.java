package app.launcher;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

/** ScheduleStore's shared helpers: the intent that opens the user's calendar app at a given time. */
public final class ScheduleStoreCompanion {

    /** Opens the calendar app's view of the time {@code timeMillis} (content://com.android.calendar/time/&lt;millis&gt;). */
    public static Intent createIntent(long timeMillis) {
        Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
        builder.appendPath("time");
        ContentUris.appendId(builder, timeMillis);
        return new Intent(Intent.ACTION_VIEW).setData(builder.build());
    }
}
