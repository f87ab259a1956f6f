package app.launcher;

import android.content.Intent;

/** The intents of the calendar tile's buttons (CalendarTileAction). */
public final class IntentBuilders {
    private IntentBuilders() {
    }

    /** Opens the calendar app at the current time (content://com.android.calendar/time/&lt;now&gt;). */
    public static Intent createIntent(IntentTarget.Companion target) {
        return ScheduleStoreCompanion.createIntent(System.currentTimeMillis());
    }
}
