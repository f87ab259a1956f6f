package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * OnboardingController kind 13's request: the permission step of the notification integration ([step]'s
 * host) opens the system's notification access screen for the launcher's listener from [context]; devices
 * that don't offer the integration (low on RAM) get nothing opened.
 */
class RequestBlock(private val step: PermissionStep, completion: Continuation<*>?, private val context: Context) {
    fun run() {
        if (step.host.enabled) {
            NotificationAccessDialog.openAccessSettings(context)
        }
    }
}
