package app.launcher

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Locks the screen without the accessibility service, on a rooted device (the "mydeviceisrooted"
 * command turns this on): presses the power key as root. Returns whether it worked.
 */
suspend fun Context.launchLockScreen(): Boolean = withContext(Dispatchers.IO) {
    try {
        Runtime.getRuntime().exec(arrayOf("su", "-c", "input keyevent 26")).waitFor() == 0
    } catch (e: java.io.IOException) {
        false
    } catch (e: InterruptedException) {
        false
    }
}

/** The accessibility service is on but not running: says so, and offers its settings. */
fun showServiceUnavailable(context: Context, dialogHost: DialogHost) {
    AccessibilityPrompts.showAccessibilityBrokenDialog(
        context,
        dialogHost,
        R.string.accessibility_service_broken_title,
        R.string.accessibility_service_broken_text_explanation,
        DialogDefaults.defaultAction
    )
}

/** Asks the user to turn the accessibility service on; [onEnable] runs with the view to open its settings from. */
fun showAccessibilityDialog(dialogHost: DialogHost, onEnable: (View) -> Unit) {
    AccessibilityPrompts.showEnableServiceDialog(dialogHost, onEnable)
}

/** Has the settings screen that [intent] opens scroll to and highlight [component]'s entry. */
fun putHighlightedComponent(intent: Intent, component: String) {
    val args = Bundle()
    args.putString(":settings:fragment_args_key", component)
    intent.putExtra(":settings:fragment_args_key", component)
    intent.putExtra(":settings:show_fragment_args", args)
}

/** Starts [intent], revealed from [view]; a toast says so when nothing can handle it. */
fun startActivityFromView(context: Context, intent: Intent, view: View?) {
    val options = if (view != null && view.width > 0 && view.height > 0) {
        ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.width, view.height).toBundle()
    } else {
        null
    }
    try {
        LaunchHelper.startActivity(context, intent, options)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
    }
}
