/*
 * Runs NotificationAction with the source and listener on the IO dispatcher, suspending the caller
 * until it finishes and discarding its result.
 */
package app.launcher

import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dispatchNotification(source: NotificationSource, listener: NotificationListener) {
    withContext(Dispatchers.IO) { NotificationAction(source, listener) }
}
