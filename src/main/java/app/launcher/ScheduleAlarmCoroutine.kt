/*
 * Reads the next alarm time during a broadcast's async work and records a change in preferences,
 * finishing the pending result at the end.
 */
package app.launcher

import android.content.BroadcastReceiver
import androidx.core.content.edit

private suspend fun NextAlarmTracker.scheduleAlarm(pendingResult: BroadcastReceiver.PendingResult) {
    try {
        val newAlarmClock = readNextAlarmTime()
        // Comparing against the cached value means preferences are written only when the alarm
        // changes.
        if (nextAlarmClock != newAlarmClock) {
            nextAlarmClock = newAlarmClock
            prefs.edit { putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0L) }
        }
    } finally {
        // Running finish in finally releases the broadcast even if reading or saving throws.
        pendingResult.finish()
    }
}
