package app.launcher

import android.content.ComponentName
import android.service.notification.NotificationListenerService

/*
 * The names NotificationListenerRestarter (the first commit's listener restart, which ListenerCheckJob runs) gives
 * NotificationDotsController's parts: they are the ones ErrorHandler reads for its "notifications broken" card
 * (shown while accessPending is set and the access is not missing).
 */

/** Whether no restart is wanted: the listener is connected, or the dots are off, or access is not granted. */
fun NotificationDotsController.listenerAccessMissing(): Boolean = isAccessMissing()

/** Set once a restart was tried: the "notifications broken" card may show (ErrorHandler, LauncherEvent case 2). */
var NotificationDotsController.reportSignature: Boolean
    get() = accessPending
    set(value) {
        accessPending = value
    }

/** The board the notification cards go on (ErrorHandler's settingsStore). */
val ErrorHandler.events: ChatRepository
    get() = settingsStore

/** The launcher's card events (the notification cards among them). */
typealias LauncherWarning = LauncherEvent

/** Asks the system to bind the launcher's notification listener again. */
object ListenerRebind {
    @JvmStatic
    fun request(name: ComponentName) {
        NotificationListenerService.requestRebind(name)
    }
}
