package app.launcher

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The icon applier's scheduled icon refresh (ServiceLocator.iconRequests): an alarm at the next local midnight, when
 * the icons that show the date (a pack's calendar icon) change. When it goes off, the queued block runs (the icons'
 * refresh, LabelForwarding) and the alarm is set again for the midnight after. AlarmRescheduleCoroutine schedules it
 * at the app's start.
 */
class IconRequestQueue(context: Context) {
    private val context: Context = context.applicationContext ?: context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** What runs when the alarm goes off; the last one scheduled. */
    @Volatile
    private var block: (suspend () -> Unit)? = null

    private var receiver: BroadcastReceiver? = null

    /** Sets the alarm for the next midnight (AlarmScheduler.setExactAlarm); when it goes off, [block] runs and the alarm is set again. */
    fun scheduleIconRequests(scheduler: AlarmScheduler, block: suspend () -> Unit) {
        this.block = block
        synchronized(this) {
            if (receiver == null) {
                val r = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        onAlarm()
                    }
                }
                ContextCompat.registerReceiver(this.context, r, IntentFilter(ACTION_REFRESH_ICONS), ContextCompat.RECEIVER_NOT_EXPORTED)
                receiver = r
            }
        }
        setAlarm(nextMidnight(System.currentTimeMillis()))
    }

    /** The alarm went off: the queued block runs, and the alarm is set for the next midnight. */
    fun onAlarm() {
        val run = block ?: return
        scope.launch {
            run()
        }
        setAlarm(nextMidnight(System.currentTimeMillis()))
    }

    private fun setAlarm(at: Long) {
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        val intent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, Intent(ACTION_REFRESH_ICONS).setPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            AlarmScheduler.setExactAlarm(alarmManager, AlarmManager.RTC, at, intent)
        } else {
            // without the exact-alarm permission the system may run it a little later
            alarmManager.set(AlarmManager.RTC, at, intent)
        }
    }

    companion object {
        const val ACTION_REFRESH_ICONS = "dralalio.launcher.action.REFRESH_DATED_ICONS"
        private const val REQUEST_CODE = 0x1c0

        /** The first local midnight after [now]. */
        @JvmStatic
        fun nextMidnight(now: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = now
            CalendarUtils.truncateToDay(calendar)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            return calendar.timeInMillis
        }
    }
}
