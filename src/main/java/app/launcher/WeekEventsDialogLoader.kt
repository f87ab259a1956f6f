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
