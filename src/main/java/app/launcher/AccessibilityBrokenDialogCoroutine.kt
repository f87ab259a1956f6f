/*
 * Suspend wrapper that shows the accessibility-broken dialog with the host's context and view,
 * fixed title and explanation strings, and the default action.
 */
package app.launcher

import dralalio.launcher.R

class AccessibilityBrokenDialogCoroutine (private val host: LockScreenActionHandler) {

    suspend operator fun invoke() {
        AccessibilityPrompts.showAccessibilityBrokenDialog(
            host.context,
            host.view,
            R.string.accessibility_service_broken_title,
            R.string.accessibility_service_broken_text_explanation,
            DialogDefaults.defaultAction
        )
    }
}
