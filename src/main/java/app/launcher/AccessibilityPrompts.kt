package app.launcher

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import dralalio.launcher.R

/** The dialogs about the launcher's accessibility service (LockScreenService). */
object AccessibilityPrompts {

    /**
     * The service is turned on but the system doesn't run it (it often needs turning off and on
     * again): says so with [titleRes] and [textRes]; its button runs [action].
     */
    @JvmStatic
    fun showAccessibilityBrokenDialog(
        context: Context,
        dialogHost: DialogHost,
        titleRes: Int,
        textRes: Int,
        action: (Context) -> Unit,
    ) {
        dialogHost.show { builder: DialogBuilder<Any?> ->
            builder.setTitle(context.getText(titleRes))
            builder.setMessage(context.getText(textRes), false)
            builder.addOption(context.getText(R.string.accessibility_open_settings), DialogResult.POSITIVE)
            builder.addOption(context.getText(R.string.button_cancel), DialogResult.NEGATIVE)
            builder.onResult = { result ->
                if (result == DialogResult.POSITIVE) {
                    action(context)
                }
                Unit
            }
        }
    }

    /**
     * Asks the user to turn the service on first; its button hands [onEnable] the view the dialog
     * was shown in, from which the accessibility settings then open.
     */
    @JvmStatic
    fun showEnableServiceDialog(dialogHost: DialogHost, onEnable: (View) -> Unit) {
        dialogHost.show { builder: DialogBuilder<Any?> ->
            val context = builder.context
            builder.setTitle(context.getText(R.string.accessibility_service_title))
            builder.setMessage(context.getText(R.string.accessibility_service_text), false)
            builder.addOption(context.getText(R.string.accessibility_open_settings), DialogResult.POSITIVE)
            builder.addOption(context.getText(R.string.button_cancel), DialogResult.NEGATIVE)
            builder.onResult = { result ->
                if (result == DialogResult.POSITIVE) {
                    val view = (context as? android.app.Activity)?.window?.decorView
                    if (view != null) {
                        onEnable(view)
                    }
                }
                Unit
            }
        }
    }
}

/** What the accessibility dialogs do by default. */
object DialogDefaults {
    /** Opens the system's accessibility settings. */
    @JvmField
    val defaultAction: (Context) -> Unit = { context ->
        LaunchHelper.startActivity(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), null)
    }
}
