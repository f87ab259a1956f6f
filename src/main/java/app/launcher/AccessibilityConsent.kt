package app.launcher

import android.content.Context
import dralalio.launcher.R

/**
 * The disclosure the launcher shows before it sends the user to turn its accessibility service on:
 * what the service does (it only locks the screen) and that it reads nothing on screen.
 */
object AccessibilityConsent {

    /**
     * Shows the disclosure through [dialogHost] and waits for the user; true when they agreed.
     * The caller hands on its [remoteConfig]; the disclosure is shown whatever it holds.
     */
    @JvmStatic
    suspend fun isLauncherActivity(context: Context, dialogHost: DialogHost, remoteConfig: RemoteConfig): Boolean {
        val result = dialogHost.showAndAwait { builder: DialogBuilder<Any?> ->
            builder.setTitle(context.getText(R.string.accessibility_consent_title))
            builder.setMessage(context.getText(R.string.accessibility_consent_text), false)
            builder.addOption(context.getText(R.string.accessibility_consent_agree), DialogResult.POSITIVE)
            builder.addOption(context.getText(R.string.button_cancel), DialogResult.NEGATIVE)
            Unit
        }
        return result == DialogResult.POSITIVE
    }
}
