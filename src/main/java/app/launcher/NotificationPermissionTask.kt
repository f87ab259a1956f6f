package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.notification.NotificationListener

suspend fun notificationPermissionTask(listener: NotificationListener, settings: BatteryHost) {
    if (listener.pendingPermission == null) {
        if (BuildFlags.enabled && !settings.activity.requestPermission("android.permission.POST_NOTIFICATIONS"))
            return

        val dialog = RTC(settings, 3)
        (settings.dialogManager as DialogManagerImpl).show(dialog)
        settings.preferences.putBoolean(
            "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", true)
    }

    (settings.dialogManager as DialogManagerImpl).show(RTC(settings, 3))
}
