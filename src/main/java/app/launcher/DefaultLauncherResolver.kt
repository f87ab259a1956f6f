package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager

/** The activity that answers the home intent by default now, or null when the system would ask. */
fun Context.resolveDefaultLauncher(): ActivityInfo? {
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
    val info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) ?: return null
    val activity = info.activityInfo ?: return null
    // The system's chooser answers when no default is set
    return if (activity.packageName == "android") null else activity
}
