package app.launcher

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

class MorningModeManager(val dialogManager: DialogHost,
                         val morningModeState: ScreenService,
                         val preferences: SharedPreferences,
                         val permissionHelper: PermissionManager,
                         val morningModeDialogs: AssistantSettingsHost,
                         val initiativeState: UsageAnalyticsController,
                         val context: Context) {

    fun requestMorningMode(scope: CoroutineScope) {
        if (morningModeState.remoteConfig.get("disallow_morning_mode") == true) {
            context.showToast(R.string.error_unknown)
            return
        }
        val permissionGranted = morningModeState.isMorningModeAllowed()
        if (!permissionGranted) {
            preferences.putBoolean("dralalio.launcher.key.ALLOW_MORNING_MODE", true)
        }
        dialogManager.showDialog(MorningModeAction(this, scope))
    }

    companion object {
        suspend fun applyMorningMode(manager: MorningModeManager, enabled: Boolean) {
            // Enabling needs the notification permission where the platform requires it
            if (enabled && PermissionFlags.requiresNotificationPermission &&
                    !manager.permissionHelper.isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                val permGranted = manager.permissionHelper.requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                if (!permGranted) {
                    return
                }
            }
            if (enabled && !manager.initiativeState.isAdvancedUsageEnabled()) {
                manager.morningModeDialogs.showJoinFirstDialog()
            }
            manager.preferences.putBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", enabled)
        }
    }
}
