package dralalio.launcher.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.launcher.ClassKeys
import app.launcher.KoinContainer
import app.launcher.ScreenService

/**
 * Receives the actions of the launcher's own notifications: "deactivate_morning_mode", the morning-mode
 * notification's "End morning mode" (MorningModeTimer), ends the running morning-mode session.
 */
class OwnNotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "deactivate_morning_mode") {
            val screenService = KoinContainer.get().rootScope.get(null, ClassKeys.of(ScreenService::class.java), null) as ScreenService
            screenService.endMorningMode()
        }
    }
}
