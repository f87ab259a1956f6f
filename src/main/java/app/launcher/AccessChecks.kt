package app.launcher

import android.view.View

/**
 * The checks the account's sign-in dialogs make before they act (ChangelogBlogLauncher, the sent-mail
 * dialog's open-mail button).
 */
object AccessChecks {
    /**
     * Whether the launcher holds notification access: [notifications] is the notification listener's
     * controller (NotificationDotsController, filed under DrawerHost). The tapped [view] is not needed to tell.
     */
    @JvmStatic
    fun checkNotificationAccess(notifications: DrawerHost, @Suppress("UNUSED_PARAMETER") view: View): Boolean =
        (notifications as NotificationDotsController).hasAccess()
}
