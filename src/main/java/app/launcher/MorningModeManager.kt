/*
 * Handles turning morning mode on or off. A request is refused with a toast when a remote flag
 * forbids it; otherwise it marks the mode allowed if needed and shows a dialog holding this
 * manager and the caller's scope. Applying a value may first need the notification permission and
 * a join-first prompt, then saves it to shared preferences.
 */
package app.launcher

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

class MorningModeManager(val dialogManager: DialogHost,
                         @JvmField
                         val morningModeState: ScreenService,
                         val preferences: SharedPreferences,
                         val permissionHelper: PermissionManager,
                         val morningModeDialogs: AssistantSettingsHost,
                         val initiativeState: UsageAnalyticsController,
                         val context: Context) {

    fun requestMorningMode(scope: CoroutineScope) {
        // Only an explicit true blocks the request; a false or null flag lets it continue.
        if ((morningModeState.remoteFlagSource as RemoteConfigImpl).getFlag("disallow_morning_mode") == true) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            return
        }
        val permissionGranted = morningModeState.isMorningModeAllowed()
        if (!permissionGranted) {
            preferences.edit().putBoolean("dralalio.launcher.key.ALLOW_MORNING_MODE", true).apply()
        }
        dialogManager.showDialog(MorningModeAction(this, scope))
    }

    companion object {
        suspend fun applyMorningMode(manager: MorningModeManager, enabled: Boolean) {
            // Enabling needs the notification permission where the platform requires it
            if (enabled && PermissionFlags.requiresNotificationPermission &&
                    !manager.permissionHelper.isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                val permGranted = manager.permissionHelper.requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                // Any result other than GRANTED returns early, leaving the stored setting
                // unchanged.
                if (permGranted != PermissionResult2.GRANTED) {
                    return
                }
            }
            // Showing the join-first dialog does not stop the save below.
            if (enabled && !manager.initiativeState.isAdvancedUsageEnabled) {
                manager.morningModeDialogs.showJoinFirstDialog()
            }
            // Disabling always reaches this write, since both earlier checks apply only when
            // enabling.
            manager.preferences.edit().putBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", enabled).apply()
        }
    }

    /** Turns morning mode on or off (the morning-mode switch's job, EnabledToggleTask). */
    suspend fun applyMorningMode(enabled: Boolean) = applyMorningMode(this, enabled)
}
