package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the events of the past seven days and shows them in a dialog.
 */
private suspend fun loadWeekEvents(context: AccountRepository) {
    val calendar = Calendar.getInstance()
    val endMillis = calendar.timeInMillis
    calendar.add(Calendar.DAY_OF_YEAR, -7)
    val startMillis = calendar.timeInMillis
    val window = TimeWindow(startMillis, endMillis)
    val events = withContext(Dispatchers.IO) {
        loadNotificationTimeline(context, startMillis, window.key, preserveOrder = true)
    }
    (context.dialogManager as DialogManagerImpl).showDialog(ScheduleDisplayPage(events, context.appContext, context, 13))
}

/**
 * The coroutine that shows the week's apps dialog ([loadWeekEvents]) for [repository], as
 * [AccountSyncTask] (the survey card's "Show") and [insertEvent] launch it.
 */
class WeekEventsDialogLoader(private val repository: AccountRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Its launchers hand a continuation too; the coroutine makes its own. */
    constructor(repository: AccountRepository, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadWeekEvents(repository)
    }
}
