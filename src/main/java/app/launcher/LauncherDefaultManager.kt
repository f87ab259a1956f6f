/*
 * Runs two launcher prompts: one asks the user to make this app the default home app, the other
 * warns that the launcher needs an update. Construction registers the instance as a listener on
 * the LauncherPromptManager held as named and posts UPDATE_LAUNCHER to the event bus. The listener
 * callbacks update isDefaultLauncher and post the matching event again. shouldShow decides from
 * isDefaultLauncher and the manager's lastResult, and createDialog builds the prompt whose
 * positive button leads to onSetDefaultClicked or openDownloadLink. The manager's prefs hold the
 * time the default prompt was last accepted and the flag that suppresses it.
 */
package app.launcher

import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.ui.FakeActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LauncherDefaultManager(
        val context: Context,
        private val named: Tag,
        private val preferences: AnalyticsTracker,
        private val eventBus: ChatRepository,
        private val scope: ContentProvider,
        private val remoteConfig: RemoteConfig,
        private val promptHelper: DialogHost,
        val homeRepository: HomeRepository
) : MediaRepository, VersionedSource, LauncherPromptListener {

    companion object {

    }

    /**
     * Starts true, so shouldShow keeps the set-default prompt hidden until
     * onDefaultLauncherChanged or onPreferenceChanged reports otherwise.
     */
    private var isDefaultLauncher: Boolean = true

    /** The launcher's update checker, the [LauncherPromptManager] bound as [Tag]. */
    val appComponent: LauncherPromptManager
        get() = named as LauncherPromptManager

    init {
        (named as LauncherPromptManager).addListener(this)
        // Listener registration comes before this post, so any change the manager reports after
        // the first update event still reaches this instance.
        eventBus.post(LauncherEvent.UPDATE_LAUNCHER, this)
    }

    /**
     * Tries the system home settings first and falls back to the home-app chooser only if that
     * launch fails. In both cases the method ends with the same two calls, getActivityRef and
     * updateAllowed(false).
     */
    suspend fun openHomeSettings(optionsItem: View?) {
        try {
            CalendarLauncher.launchIntentOrThrow(context, Intent(Settings.ACTION_HOME_SETTINGS), optionsItem)
        } catch (e: ActivityLaunchFailedException) {
            // Briefly enabling a second home activity makes the system ask for the home app
            try {
                val packageManager = context.packageManager
                val name = ComponentName(context, FakeActivity::class.java)
                // DONT_KILL_APP keeps the launcher process alive; without it, changing a
                // component's enabled state can stop the app.
                packageManager.setComponentEnabledSetting(name,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                context.startActivity(Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_HOME)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                // Reset to the manifest default right after the chooser starts, so the extra home
                // entry does not stay enabled.
                packageManager.setComponentEnabledSetting(name,
                        PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP)
            } catch (e1: ActivityNotFoundException) {
                // Thrown when no activity handles the home intent.
                UiUtils.showToast(context, R.string.error_unknown, context, Toast.LENGTH_SHORT)
            } catch (e1: Exception) {
                Toast.makeText(context, context.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
                logError(e1, "Could not show the home app chooser")
            }
        }

        (homeRepository as ActivityLauncher).lifecycleCallbacks.getActivityRef()
        (named as LauncherPromptManager).updateAllowed(false)
    }

    /**
     * For example, if onDefaultLauncherChanged set isDefaultLauncher to false,
     * SET_DEFAULT_LAUNCHER is shown. Any other event throws.
     */
    override fun shouldShow(launcherEvent: LauncherEvent): Boolean {
        return when (launcherEvent) {
            LauncherEvent.SET_DEFAULT_LAUNCHER -> !isDefaultLauncher
            LauncherEvent.UPDATE_LAUNCHER -> (named as LauncherPromptManager).lastResult
            else -> throw SwitchCaseException(launcherEvent)
        }
    }

    override fun requestLauncherUpdate() {
        eventBus.post(LauncherEvent.UPDATE_LAUNCHER, this)
    }

    override fun createDialog(launcherEvent: LauncherEvent, eventBuilder: PromptOwner): TextItem {
        return when (launcherEvent) {
            LauncherEvent.SET_DEFAULT_LAUNCHER -> {
                // A stored value of 0 means the user never accepted this prompt, so the first-time
                // text is shown; any saved time selects the "again" text.
                val long = (named as LauncherPromptManager).prefs
                        .getLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", 0L)
                eventBuilder.host.buildPrompt(eventBuilder, if (long == 0L) R.string.select_home_first_time
                else R.string.select_home_again, null, R.string.button_sure, null,
                        R.drawable.ic_ip_act_home, null, object : PromptCallback(this@LauncherDefaultManager) {
                    override fun onPositiveClick(item: TextItem, optionsView: View) {
                        (named as LauncherPromptManager).prefs.edit()
                                .putLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", System.currentTimeMillis()).apply()
                        (owner as LauncherDefaultManager).onSetDefaultClicked(optionsView)
                    }
                })
            }
            LauncherEvent.UPDATE_LAUNCHER -> {
                // A blacklisted install gets an OK button that does nothing. Otherwise the button
                // opens the download link.
                if ((named as LauncherPromptManager).isBlacklisted()) {
                    eventBuilder.host.buildPrompt(eventBuilder, R.string.update_prompt_issue_title, null,
                            R.string.button_okay, null, R.drawable.ic_ip_act_alert, null,
                            object : PromptCallback(this@LauncherDefaultManager) {
                                override fun onPositiveClick(item: TextItem, optionsView: View) {
                                }
                            })
                } else {
                    eventBuilder.host.buildPrompt(eventBuilder, R.string.update_prompt_outdated_title, null,
                            R.string.button_learn_more, null, R.drawable.ic_ip_act_alert, null,
                            object : PromptCallback(this@LauncherDefaultManager) {
                                override fun onPositiveClick(item: TextItem, optionsView: View) {
                                    (owner as LauncherDefaultManager).openDownloadLink(optionsView)
                                }
                            })
                }
            }
            else -> throw SwitchCaseException(launcherEvent)
        }
    }

    fun onSetDefaultClicked(optionsItem: View) {
        ((scope as? CoroutineScope) ?: MainScope()).launch {
            ViewIntentLauncher().launch(this, this@LauncherDefaultManager, optionsItem)
        }
    }

    /**
     * The system's request to make the launcher the default home app (the home role), or null where the system
     * has no home role to ask for or the launcher holds it already.
     */
    val launchIntent: Intent?
        get() {
            // RoleManager exists only from API 29.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
            val roles = context.getSystemService(RoleManager::class.java) ?: return null
            // Returns null both when the home role is unavailable and when the launcher already
            // holds it, so callers cannot tell these cases apart.
            if (!roles.isRoleAvailable(RoleManager.ROLE_HOME) || roles.isRoleHeld(RoleManager.ROLE_HOME)) return null
            return roles.createRequestRoleIntent(RoleManager.ROLE_HOME)
        }

    fun openInPlayStore(optionsItem: View?) : Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.Builder().scheme("market").authority("details")
                .appendQueryParameter("id", "dralalio.launcher").build()
        val builder = Uri.Builder().scheme("android-app")
        intent.putExtra(Intent.EXTRA_REFERRER,
                builder.authority(context.packageName).build())
        val packageManager: PackageManager = context.packageManager
        val queryIntentActivities = packageManager.queryIntentActivities(intent, 0)

        for (info in queryIntentActivities) {
            if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val activityInfo = info.activityInfo
                intent.component = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                CalendarLauncher.open(context, intent, optionsItem)
                return true
            }
        }

        return false
    }

    suspend fun checkUpdateAvailable() : Boolean {
        // Returns false and posts nothing when updateAllowed(false) returns true; otherwise it
        // posts a PromptAction and returns true.
        return if ((named as LauncherPromptManager).updateAllowed(false)) {
            false
        } else {
            DialogUtils.post(promptHelper, PromptAction(this))
            true
        }
    }

    fun openDownloadLink(optionsItem: View?) {
        if (openInPlayStore(optionsItem)) {
            return
        }
        // Falls back to the fixed releases page only when the remote config returns null.
        val link = remoteConfig.getString("external_download_link")
                ?: "https://github.com/example-dev/example-issues/releases"
        UiUtils.openLink(context, link)
    }

    override fun onDefaultLauncherChanged(manager: LauncherPromptManager, isDefault: Boolean) {
        // Once set, the suppress flag keeps the prompt hidden whatever the actual default state
        // is: isDefault false with the flag true still gives isDefaultLauncher true.
        val wasSetDefault = manager.prefs.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false)
        if (isDefault) {
            // Logged on each callback that reports default status, not only on the first change.
            UiUtils.logEvent(preferences, "launcher_set_as_default")
        }
        isDefaultLauncher = isDefault || wasSetDefault
        eventBus.post(LauncherEvent.SET_DEFAULT_LAUNCHER, this)
    }

    override fun onUpdateRequiredChanged(updateRequired: Boolean) {
        // The new value is not used here; the method only posts the update event again.
        requestLauncherUpdate()
    }

    /**
     * This method can only set isDefaultLauncher to true. Clearing the suppress flag leaves it
     * true until onDefaultLauncherChanged runs again.
     */
    override fun onPreferenceChanged(manager: LauncherPromptManager) {
        if (manager.prefs.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false)) {
            isDefaultLauncher = true
        }
        eventBus.post(LauncherEvent.SET_DEFAULT_LAUNCHER, this)
    }

}
