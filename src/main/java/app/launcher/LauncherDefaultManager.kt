package app.launcher

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.ui.FakeActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.ActivityLaunchFailedException

class LauncherDefaultManager(
        private val context: Context,
        private val named: Tag,
        private val preferences: AnalyticsTracker,
        private val eventBus: ChatRepository,
        private val scope: ContentProvider,
        private val remoteConfig: RemoteConfig,
        private val promptHelper: DialogHost,
        private val homeRepository: HomeRepository
) : MediaRepository, VersionedSource, LauncherCallback {

    companion object {

    }

    private var isDefaultLauncher: Boolean = true

    init {
        (named as LauncherUpdater).notifier.addListener(this)
        eventBus.sendEvent(LauncherEvent.UPDATE_LAUNCHER, this)
    }

    private suspend fun openHomeSettings(optionsItem: View) {
        try {
            context.launchActivity(Intent(Settings.ACTION_HOME_SETTINGS), optionsItem)
        } catch (e: ActivityLaunchFailedException) {
            // Briefly enabling a second home activity makes the system ask for the home app
            try {
                val packageManager = context.packageManager
                val name = ComponentName(context, FakeActivity::class.java)
                packageManager.setComponentEnabledSetting(name,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                context.startActivity(Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_HOME)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                packageManager.setComponentEnabledSetting(name,
                        PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP)
            } catch (e1: ActivityNotFoundException) {
                context.showError(R.string.error_unknown, context, 0)
            } catch (e1: Exception) {
                Toast.makeText(context, context.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
                logError(e1)
            }
        }

        (homeRepository as ActivityLauncher).lifecycleCallbacks.awaitDelay()
        (named as LauncherUpdater).checkUpdate(false)
    }

    override fun isEnabled(launcherEvent: LauncherEvent): Boolean {
        return when (launcherEvent) {
            LauncherEvent.SET_DEFAULT_LAUNCHER -> !isDefaultLauncher
            LauncherEvent.UPDATE_LAUNCHER -> (named as LauncherUpdater).lastResult
            else -> throw SwitchCaseException(launcherEvent)
        }
    }

    override fun requestLauncherUpdate() {
        eventBus.sendEvent(LauncherEvent.UPDATE_LAUNCHER, this)
    }

    override fun createDialog(launcherEvent: LauncherEvent, eventBuilder: CacheOwner): TextItem {
        return when (launcherEvent) {
            LauncherEvent.SET_DEFAULT_LAUNCHER -> {
                val long = (named as LauncherUpdater).sharedPreferences
                        .getLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", 0L)
                eventBuilder.host.buildPrompt(eventBuilder, if (long == 0L) R.string.select_home_first_time
                else R.string.select_home_again, null, R.string.button_sure, null,
                        R.drawable.ic_ip_act_home, null, object : PromptCallback(this@LauncherDefaultManager) {
                    override fun onPositiveClick(eventBuilder: CacheOwner) {
                        (named as LauncherUpdater).sharedPreferences
                                .setLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", System.currentTimeMillis())
                        (owner as LauncherDefaultManager).onSetDefaultClicked(eventBuilder.optionsView)
                    }
                })
            }
            LauncherEvent.UPDATE_LAUNCHER -> {
                if ((named as LauncherUpdater).isBlacklisted()) {
                    eventBuilder.host.buildPrompt(eventBuilder, R.string.update_prompt_issue_title, null,
                            R.string.button_okay, null, R.drawable.ic_ip_act_alert, null,
                            object : PromptCallback(this@LauncherDefaultManager) {
                                override fun onPositiveClick(eventBuilder: CacheOwner) {
                                }
                            })
                } else {
                    eventBuilder.host.buildPrompt(eventBuilder, R.string.update_prompt_outdated_title, null,
                            R.string.button_learn_more, null, R.drawable.ic_ip_act_alert, null,
                            object : PromptCallback(this@LauncherDefaultManager) {
                                override fun onPositiveClick(eventBuilder: CacheOwner) {
                                    (owner as LauncherDefaultManager).openDownloadLink(eventBuilder.optionsView)
                                }
                            })
                }
            }
            else -> throw SwitchCaseException(launcherEvent)
        }
    }

    fun onSetDefaultClicked(optionsItem: View) {
        scope.launch {
            openHomeSettings(optionsItem)
        }
    }

    private fun openInPlayStore(optionsItem: View) : Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.Builder().scheme("market").authority("details")
                .appendQueryParameter("id", "dralalio.launcher").build()
        val builder = Uri.Builder().scheme("android-app")
        intent.putExtra(Intent.EXTRA_REFERRER,
                builder.authority(context.packageName).build())
        val packageManager: PackageManager = context.packageManager
        val queryIntentActivities = packageManager.queryActivities(intent)

        for (info in queryIntentActivities) {
            if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val activityInfo = info.activityInfo
                intent.component = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                context.launchIntent(intent, optionsItem)
                return true
            }
        }

        return false
    }

    suspend fun checkUpdateAvailable() : Boolean {
        return if ((named as LauncherUpdater).checkUpdate(false)) {
            false
        } else {
            DialogUtils.showDialog(promptHelper, PromptAction(this))
            true
        }
    }

    private fun openDownloadLink(optionsItem: View) {
        if (openInPlayStore(optionsItem)) {
            return
        }
        val link = remoteConfig.getValue("external_download_link")
                ?: "https://github.com/example-dev/example-issues/releases"
        context.openLink(link)
    }

    override fun onDefaultLauncherChanged(isDefault: Boolean, wasSetDefault: Boolean) {
        if (isDefault) {
            DialogUtils.logEvent(preferences, "launcher_set_as_default")
        }
        isDefaultLauncher = isDefault || wasSetDefault
        eventBus.sendEvent(LauncherEvent.SET_DEFAULT_LAUNCHER, this)
    }

}
