/*
 * Drives the launcher's notification-access flow and two diagnostic dialogs, all shown through the
 * dialog host. openNotificationSettings may first require the onboarding dialog on older releases.
 * It then either reports a broken listener, if access is already enabled, or asks for confirmation
 * and opens the system listener settings for NotificationListener. showSnoozedNotifications and
 * buildSummary read from the running NotificationListener instance, and buildSummary also reads
 * saved entries from the database. Both do that I/O on Dispatchers.IO before building text for a
 * dialog.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The host is cast to NotificationDotsController and the scope to LoggerService where they are
 * used, so other implementations throw ClassCastException there.
 */
class NotificationController(@JvmField val host: DrawerHost,
                             @JvmField val dispatcher: DialogHost,
                             @JvmField val preferences: AnalyticsTracker,
                             private val database: Database,
                             private val scope: BroadcastListener,
                             @JvmField val context: Context,
                             private val actions: CoroutineDispatcherHolder,
                             private val theme: AppsListener,
                             private val config: RemoteConfig) {
    suspend fun openNotificationSettings() {
        // Before R, the user must accept onboarding first, and any non-positive result ends the
        // flow.
        if (!BuildFlags.IS_R_OR_LATER) {
            if (!checkListenerEnabled()) return
        }

        // Reaching here with access already granted means notifications are not arriving, so the
        // broken dialog replaces the settings screen.
        val registered = (host as NotificationDotsController).isListenerEnabled()
        if (registered) {
            showBrokenDialog(userChecked = false)
            return
        }

        val confirmed = NotificationAccessPrompt.confirmOpen(context, dispatcher, config)
        if (!confirmed) {
            return
        }

        // Shadows the constructor context, so the host's context builds the component name and
        // starts the activity.
        val context = (host as NotificationDotsController).context
        val name = ComponentName(context, NotificationListener::class.java)
        val flat = name.flattenToString()
        // On R and later, the detail screen for this one component opens and receives the name in
        // the standard extra. Older releases open the list screen and receive it under the
        // fragment-args key instead.
        val action = if (BuildFlags.IS_R_OR_LATER) {
            Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS
        } else {
            Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
        }
        val intent = Intent(action)
        // Required for startActivity when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (BuildFlags.IS_R_OR_LATER) {
            intent.putExtra(Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME, flat)
        } else {
            intent.putExtra(":settings:fragment_args_key", flat)
        }

        context.startActivity(intent)
    }

    suspend fun showSnoozedNotifications() {
        // With no listener instance or no batch controller, entries stay null and the dialog says
        // there are no snoozed notifications.
        val controller = NotificationListener.instance?.batchController as BatchedNotificationController?
        val entries = withContext(Dispatchers.IO) {
            controller?.getSnoozedNotifications()
        }
        val result = buildString {
            if (entries.isNullOrEmpty()) {
                append("No snoozed notifications")
            } else {
                for (entry in entries) {
                    append(entry.getItemKey().title)
                    append('\n')
                }
            }
        }
        dispatcher.showDialog(SecretCommandAction(result, 5))
    }

    private suspend fun showBrokenDialog(userChecked: Boolean) {
        ConfirmDialogs.showConfirmDialog(
            context,
            dispatcher,
            R.string.dialog_notifications_broken_title,
            R.string.dialog_notifications_broken_text_explanation,
            NotificationBrokenAction(this, userChecked)
        )
    }

    private suspend fun checkListenerEnabled(): Boolean {
        val result = dispatcher.showDialogForResult(NotificationOnboardingAction(this, 1))
        return result == DialogResult.POSITIVE
    }

    suspend fun buildSummary(loader: ImageLoader) {
        // Look back over the last 14 days
        val sinceMillis = System.currentTimeMillis() - 1209600000L
        // Without a running listener, no dialog is shown at all.
        val listener = NotificationListener.instance ?: return
        val controller = listener.batchController as BatchedNotificationController?

        val active = listener.entries.getActiveEntries()
        val history = withContext(Dispatchers.IO) {
            database.getSavedEntriesSince(sinceMillis)
        }

        // Removes history entries equal to any active entry. Duplicates among the remaining
        // history are kept and counted.
        val all = history - active

        val text = StringBuilder().apply {
            val grouped = all.groupBy {
                "${it.packageName} ${it.ticker}"
            }
            // Groups made up only of silent entries sort first, then smaller groups, then a higher
            // color on the first entry. For example, an all-silent group of 5 precedes a mixed
            // group of 1.
            val notifications = grouped.values.sortedWith(
                compareByDescending<List<NotificationEntity>> {
                    val allSilent = it.all { n -> n.isSilent() }
                    allSilent
                }.thenBy { it.size }.thenByDescending {
                it.first().getColor()
            })
            for (notification in notifications) {
                // Prefers the first unpinned entry as the group's representative.
                val entry = notification.find { !it.isPinned() } ?: notification.first()
                val owner = entry.resolveUser(scope as LoggerService)
                val profile = withContext(Dispatchers.IO) {
                    loader.getProfileName(owner)
                }
                append(notification.size)
                append("x ")
                append(profile)
                val title = entry.getLabel()
                // The label is only added when it lacks the profile name. Profile "Work" with
                // label "Work chat" yields "3x Work ".
                if (!title.contains(profile)) {
                    append("/")
                    append(title)
                }
                append(' ')
                val group = entry.getGroupKey()
                if (group != null) {
                    append("(")
                    append(group)
                    append(")")
                }
                if (entry.isSilent()) {
                    append("👪")
                }
                val severity = entry.getColor()
                // Severity 3 adds a bell, 4 adds a bell and a party mark, and values below 3 add
                // nothing.
                if (severity >= 3) {
                    append("🔔")
                    if (severity == 4) {
                        append("🎉")
                    }
                }
                val priority = entry.getPriority()
                when (priority) {
                    1 -> append("👍")
                    -1 -> append("👎")
                }
                // Marked only when a batch controller exists and reports the entry batchable.
                if (controller?.isBatchable(entry) == true) {
                    append("💤")
                }
                append('\n')
            }
        }

        dispatcher.showDialog(MessageDialog(0, text))
    }

    companion object {
        /**
         * Shows onboarding without awaiting its result, unlike checkListenerEnabled.
         */
        fun launchSelf(controller: NotificationController) {
            controller.dispatcher.showDialog(NotificationOnboardingAction(controller, 0))
        }
    }

    /** The apps model (a DatabaseHolder) that the onboarding's notification preview picks its app from. */
    val contextHolder: AppsListener
        get() = theme
}
