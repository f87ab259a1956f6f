/*
 * Records screen on and off through a broadcast receiver registered at construction and stores
 * events through the Room DAO. Elapsed time for a window is the stored total plus the current
 * interactive stretch, measured from the wallClockMillis and uptimeMillis marks.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.SQLException
import android.os.SystemClock
import androidx.room.CoroutinesRoom
import dralalio.launcher.savesystem.Database
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ScreenStateTracker(
    context: Context,
    cacheStore: CacheStore,
    settingsRepository: ContentProvider,
    clock: ResourceProvider,
    database: Database
) : AccountStore {

    val context: CacheStore
    val settingsRepository: ContentProvider
    val clock: ResourceProvider
    val dao: ScreenTimeDao

    /**
     * These two fields mark the start of the current stretch. The wall clock clips that stretch to
     * the window, and uptime bounds how long has really passed.
     */
    var wallClockMillis = System.currentTimeMillis()
    var uptimeMillis = SystemClock.uptimeMillis()
    var screenState: InteractionState = InteractionState.INTERACTIVE
    val stateListeners = StateMutex()

    init {
        this.context = cacheStore
        this.settingsRepository = settingsRepository
        this.clock = clock
        this.dao = database.screenTimeDao()
        context.registerReceiver(
            ScreenStateReceiver(this), IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
            }, null, null
        )
    }

    suspend fun saveScreenEvent(event: CacheEvent) {
        // A failed write is reported and swallowed, so callers never see the SQLException.
        try {
            val dao = this.dao
            val task = ReportTask(
                dao, 5, event
            )
            CoroutinesRoom.execute(
                dao.database, true, task
            )
        } catch (e: SQLException) {
            ErrorLogger.report(e)
        }
    }

    /** The stored screen-on time (milliseconds) between [start] and [end]; the stretch going on now is not stored yet. */
    suspend fun measureUsage(start: Long, end: Long): Long = dao.queryRecord(start, end)

    /**
     * Example: window 1000..10000, wallClockMillis 4000, now 7000, uptime advanced 2500. Then
     * endRange is 7000, startRange is 4000 and timeSinceStart is 3000, which is clamped to 2500,
     * so 2500 ms is added.
     */
    override suspend fun getElapsedTime(window: TimeWindow): Duration {
        var elapsedTime = dao.queryRecord(window.owner, window.key)
        val windowEnd = window.key

        if (windowEnd > this.wallClockMillis && this.screenState == InteractionState.INTERACTIVE) {
            val maxScreenTimeMs = System.currentTimeMillis()
            val endRange = if (windowEnd > maxScreenTimeMs) maxScreenTimeMs else windowEnd
            val startRange = max(wallClockMillis, window.owner)
            val timeSinceStart = endRange - startRange

            var timeSinceResume = SystemClock.uptimeMillis() - uptimeMillis

            // The clamp turns a window that starts after now into 0. It also caps the added time
            // at the uptime elapsed, which doesn't advance in deep sleep.
            timeSinceResume =
                timeSinceStart.coerceIn(0L, timeSinceResume)
            elapsedTime += timeSinceResume
        }
        return elapsedTime.toDuration(DurationUnit.MILLISECONDS)
    }
}
