package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine the calendar card's "grant permission" button launches: asks for the calendar permission for [store]. */
class CalendarPermissionCoroutine(
    @JvmField val store: ScheduleStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.requestCalendarPermission()
    }
}
