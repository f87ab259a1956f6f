package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources

/**
 * What ShortcutInitializer works with, from ItemRepositoryImpl: the first full look's parts
 * ([appContext], [settings], [resources], [packageManager], [iconCache]) and the later looks' (the
 * settings as the [cache] of the last state, the launcher's LauncherApps callback as the [api]).
 */
class NougatShortcutComponents(
    @JvmField val appContext: Context,
    @JvmField val settings: SharedPreferences,
    @JvmField val iconCache: IconCache,
    @JvmField val api: ShortcutCallback
) {
    @JvmField val resources: Resources = appContext.resources
    @JvmField val packageManager: PackageManager = appContext.packageManager
    @JvmField val cache: SharedPreferences = settings
}
