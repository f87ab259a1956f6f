/*
 * Checks calendar read permission, loads events on the IO dispatcher, then shows either an
 * empty-result dialog or a DialogAction holding every event id and the ids not excluded.
 */
package app.launcher

import android.Manifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarSyncAction(private val host: CalendarManager) {

    suspend operator fun invoke() {
        if (!MathUtils.ensurePermission(
                host.scope,
                Manifest.permission.READ_CALENDAR
            )
        ) {
            return
        }

        val events = withContext(Dispatchers.IO) {
            LoadEventsAction(host).invoke()
        }

        if (events.isEmpty()) {
            DialogUtils.showEmpty(host.scheduler, CalendarError.NO_EVENTS)
            return
        }

        val eventIds = events.map { it.id }
        // List minus a set keeps the list's order, e.g. ids [4, 7, 9] with excluded [7] give [4,
        // 9].
        val remainingIds = eventIds - host.excludedIds().toSet()

        host.scheduler.showDialog(
            DialogAction(host, events, remainingIds, eventIds, 0)
        )
    }
}
