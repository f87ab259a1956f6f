package app.launcher

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/** An item of the launcher (an app, a shortcut) whose icon can be themed. */
abstract class LauncherItem {
    /** The item's own icon, as its app gives it; null when it can't be loaded. */
    abstract suspend fun loadIcon(packageManager: PackageManager): Drawable?
}
