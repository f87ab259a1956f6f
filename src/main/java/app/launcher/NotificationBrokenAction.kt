package app.launcher

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import dralalio.launcher.notification.NotificationListener

/**
 * The fix offered when notification access is granted but the launcher's listener no longer receives
 * notifications: opens the system's notification access screen, where the access can be turned off and
 * on again. [userChecked] tells whether the user asked for the check (logged with the step).
 */
class NotificationBrokenAction(
    private val controller: NotificationController,
    private val userChecked: Boolean,
) : () -> Unit {

    override fun invoke() {
        val context = (controller.host as NotificationDotsController).context
        val flat = ComponentName(context, NotificationListener::class.java).flattenToString()
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(":settings:fragment_args_key", flat)
        context.startActivity(intent)
        DialogUtils.logEvent(
            controller.preferences,
            if (userChecked) "notif_broken_dialog_positive_checked" else "notif_broken_dialog_positive"
        )
    }
}
