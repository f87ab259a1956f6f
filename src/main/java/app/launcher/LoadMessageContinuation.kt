/*
 * Loads a message on the IO dispatcher, then passes it with the handler to a settings task.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMessage(handler: DetailsRenameHandler) {
    val message = withContext(Dispatchers.IO) {
        loadMessageBlock(handler)
    }
    AnalyticsLogger.runWithSettings(handler.settings, SettingsTask(11, handler, message))
}
