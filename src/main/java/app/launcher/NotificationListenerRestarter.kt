/*
 * Waits 10 seconds, then stops early if listenerAccessMissing() is true. Otherwise it disables and
 * re-enables the NotificationListener component and may request a rebind. After another 10 seconds
 * it sets reportSignature and, if access is still present, posts a broken-listener warning.
 */
package app.launcher

import android.content.ComponentName
import android.content.pm.PackageManager
import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.delay

suspend fun NotificationDotsController.notificationListenerRestarter() {
    delay(10000L)

    if (listenerAccessMissing()) {
        // The flag is set even on this early exit.
        reportSignature = true
        return
    }

    try {
        val packageManager = context.packageManager
        val name = ComponentName(context, NotificationListener::class.java)
        // Toggling the component off and on makes the system rebind the listener.
        packageManager.setComponentEnabledSetting(
            name,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            name,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        if (DeviceInfo.canRequestRebind) {
            ListenerRebind.request(name)
        }
    } catch (ex: Exception) {
        // Failures are reported, not rethrown, so the second wait and check still run.
        ErrorLogger.report(ex)
    }

    delay(10000L)
    reportSignature = true

    if (listenerAccessMissing()) {
        return
    }

    // A null owner means no warning is posted.
    owner?.let { it.events.post(LauncherWarning.NOTIFICATION_LISTENER_BROKEN, it) }
}
