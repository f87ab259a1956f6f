/*
 * Static helper that passes the alarm type, trigger time and intent unchanged to
 * AlarmManager.setExact.
 */
package app.launcher;

import android.app.AlarmManager;
import android.app.PendingIntent;

public abstract class AlarmScheduler {
    public static void setExactAlarm(AlarmManager alarmManager, int i, long j, PendingIntent pendingIntent) {
        alarmManager.setExact(i, j, pendingIntent);
    }
}
