package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Starts an activity from any context: outside an activity the intent gets its own task. */
object LaunchHelper {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent, options)
    }
}
