package app.launcher

import dralalio.launcher.notification.NotificationListener

/**
 * What dispatchNotification runs off the main thread for a notification the user clears (the popup's
 * "clear all"): the launcher's notification listener takes [source] off the shade.
 */
fun NotificationAction(source: NotificationSource, listener: NotificationListener) {
    listener.cancelNotification(source.key)
}
