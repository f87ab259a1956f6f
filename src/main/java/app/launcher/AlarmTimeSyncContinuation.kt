package app.launcher

import androidx.core.content.edit

// Re-reads the next alarm time; when it changed, keeps the new value and
// resets the stored scheduled alarm clock.
suspend fun alarmTimeSyncContinuation(settings: NextAlarmTracker) {
    val nextTimeStamp: Long = settings.fetchNextAlarmTime()
    if (settings.nextAlarmClock != nextTimeStamp) {
        settings.nextAlarmClock = nextTimeStamp
        settings.preferences.edit {
            putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0L)
        }
    }
}
