package app.launcher

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.lock_screen.LockScreenService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LockScreenActionHandler(
        private val scope: CoroutineScope,
        internal val context: Context,
        val preferences: SharedPreferences,
        private val repository: ActionRepository,
        internal val view: DialogHost,
        private val helper: RemoteConfig,
        private val flags: ProviderWrapper) : SharedPreferences.OnSharedPreferenceChangeListener, LockScreenStateHolder {

    private val supported = BuildFlags.isLockScreenOptionSupported

    private var actionEnabled = isActionEnabled()
    private var useWorkaround = preferences.getBoolean("dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", false)

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    fun performLockScreen(): Boolean {
        if (useWorkaround) {
            scope.launch {
                context.launchLockScreen()
            }
            return true
        } else {
            if (supported) {
                if (BuildFlags.isLockScreenOptionSupported) {
                    val service = LockScreenService.instance?.get()
                    if (service == null) {
                        if (isServiceEnabled()) {
                            scope.launch {
                                showServiceUnavailable(context, view)
                            }
                        } else {
                            // Ask the user to turn on the accessibility service first
                            showAccessibilityDialog(view) { clickedView: View ->
                                scope.launch {
                                    requestAccessibilityAction(this@LockScreenActionHandler, clickedView)
                                }
                            }
                        }
                        return true
                    }

                    if (!service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)) {
                        UiUtils.showToast(context, R.string.error_unknown, context, 0)
                    }

                    return true
                }

                return false
            }

            return false
        }
    }

    private fun isServiceEnabled(): Boolean {
        Settings.Secure.getString(context.contentResolver, "enabled_accessibility_services")?.let {
            val component = ComponentName(context, LockScreenService::class.java)

            return it.contains(component.flattenToString(), false)
                    || it.contains(component.flattenToShortString(), false)

        }

        return false
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED" -> this.actionEnabled = isActionEnabled()
            "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND" -> this.useWorkaround = sharedPreferences.getBoolean(key, false)
        }
    }

    private fun isActionEnabled(): Boolean {
        return preferences.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false)
    }

    companion object {

        suspend fun requestAccessibilityAction(self: LockScreenActionHandler, view: View) {
            val context = self.context
            val granted = AccessibilityConsent.isLauncherActivity(context, self.view, self.helper)
            if (granted) {
                val component = ComponentName(context, LockScreenService::class.java).flattenToString()
                val intent = Intent("android.settings.ACCESSIBILITY_SETTINGS")
                putHighlightedComponent(intent, component)
                startActivityFromView(context, intent, view)
            }
        }
    }

    /** Whether the device can lock the screen through the launcher (the settings row shows then). */
    fun isSupported(): Boolean = supported

    /** Whether the lock goes through the workaround instead. */
    fun usesWorkaround(): Boolean = useWorkaround

    /** Whether the lock-screen action is switched on in the preferences. */
    fun isLockScreenActionEnabled(): Boolean = isActionEnabled()

    /** The dialog host that the lock-screen toggle's confirmation shows in (ThemeColorLambda kind 15). */
    @JvmField
    val owner: DialogHost = view

    /** Whether the lock-screen action is switched on (the toggle's state). */
    fun isEnabled(): Boolean = isActionEnabled()

    /**
     * Whether switching the action on needs the user to turn the accessibility service on first: the lock
     * goes through the service (not the root workaround) and the service is off.
     */
    fun requiresConfirmation(): Boolean = supported && !useWorkaround && !isServiceEnabled()

    /** Opens the accessibility settings from [clickedView], where the user turns the service on. */
    fun requestService(clickedView: View) {
        scope.launch {
            requestAccessibilityAction(this@LockScreenActionHandler, clickedView)
        }
    }
}
