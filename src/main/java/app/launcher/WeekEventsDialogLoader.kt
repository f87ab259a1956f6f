package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
 * [SurveyAction] (the phone-overuse survey declined) and [insertEvent] (its answer stored) launch it.
 */
class WeekEventsDialogLoader(private val repository: AccountRepository) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<in Unit>, Any?> {
    /** Its launchers hand a continuation too; the coroutine makes its own. */
    constructor(repository: AccountRepository, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<in Unit>): Any? =
        suspend { loadWeekEvents(repository) }.startCoroutineUninterceptedOrReturn(completion)
}
