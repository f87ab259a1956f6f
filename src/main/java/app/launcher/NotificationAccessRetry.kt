package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Asks for notification access again, in [scope]: the button of the notification-dots card that shows
 * while the dots are on but the access is missing (ErrorHandler.retry).
 */
fun retryNotificationAccess(scope: CoroutineScope, controller: NotificationController) {
    scope.launch { controller.openNotificationSettings() }
}
