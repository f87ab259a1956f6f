/*
 * Loads the controller's active entries on the IO dispatcher, then removes each entry's session by
 * package name.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearSessionsCoroutine(controller: BatchedNotificationController) {
    val sessions = withContext(Dispatchers.IO) {
        fetchActiveEntries(controller)
    }
    // Removal runs back on the caller's dispatcher once loading finishes.
    sessions.forEach { session ->
        BatchedNotificationController.removeSession(controller.listener, session.packageName())
    }
}
