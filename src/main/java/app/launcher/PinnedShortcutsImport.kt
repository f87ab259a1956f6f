package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.res.Resources

/**
 * The first full look at the app shortcuts pinned to the launcher (ShortcutInitializer, until it succeeds
 * once): it succeeds once the launcher may read shortcuts. The stored rows themselves are brought up to
 * date by ItemRepositoryImpl's start; the later looks (ShortcutSync) set them against LauncherApps'.
 */
class PinnedShortcutsImport(
    private val appContext: Context,
    private val settings: SharedPreferences,
    resources: Resources,
    packageManager: PackageManager,
    iconCache: IconCache
) {

    /** Whether the look could be made (the launcher holds the shortcut-host permission). */
    fun execute(): Boolean {
        val launcherApps = appContext.getSystemService(LauncherApps::class.java)!!
        if (!launcherApps.hasShortcutHostPermission()) return false
        Logger.debug("pinned shortcuts: access granted")
        return true
    }
}
