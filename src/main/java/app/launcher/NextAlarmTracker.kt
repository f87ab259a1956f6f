package app.launcher

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A [NextAlarmSource] based on broadcasts sent by the system.
 */
class NextAlarmTracker : NextAlarmSource {

    @JvmField internal val appContext: Context
    internal val prefs: SharedPreferences
    private val scope: CoroutineScope

    var nextAlarmClock: Long

    @JvmField internal val alarmManager: Lazy<AlarmManager> = lazy {
        appContext.getSystemService(AlarmManager::class.java)!!
    }

    constructor(appContext: Context, scope: CoroutineScope, prefs: SharedPreferences) {
        this.appContext = appContext
        this.scope = scope
        this.prefs = prefs

        this.nextAlarmClock = this.prefs.getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0L)
        scope.launch { nextAlarmClock = readNextAlarmTime() }

        val filter = IntentFilter()
        filter.addAction("android.app.action.NEXT_ALARM_CLOCK_CHANGED")
        appContext.registerReceiver(
            AlarmChangeReceiver(this),
            filter,
            null,
            null
        )
    }

    /** Re-reads the next alarm time whenever the system reports a change. */
    private class AlarmChangeReceiver(
        private val alarmTracker: NextAlarmTracker
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val pending = goAsync()
            alarmTracker.scope.launch {
                alarmTracker.nextAlarmClock = alarmTracker.readNextAlarmTime()
                pending.finish()
            }
        }
    }

    /** Returns 0 when no alarm is scheduled. */
    internal suspend fun readNextAlarmTime(): Long {
        return withContext(Dispatchers.IO) {
            alarmManager.value.nextAlarmClock?.triggerTime
        } ?: 0L
    }

    /** The preferences that keep the scheduled alarm clock. */
    val preferences: SharedPreferences
        get() = prefs

    /** Reads the system's next alarm time now; 0 when none is scheduled. */
    suspend fun fetchNextAlarmTime(): Long = readNextAlarmTime()

    /** Re-reads the next alarm time and keeps it when it changed (see [alarmTimeSyncContinuation]). */
    suspend fun refresh() = alarmTimeSyncContinuation(this)
}
