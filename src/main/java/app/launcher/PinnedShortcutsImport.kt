package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.UserManager

/**
 * The first full look at the app shortcuts pinned to the launcher (ShortcutInitializer, until it succeeds
 * once): once the launcher may read shortcuts, the pinned ones of every profile are stored in [settings]
 * as the state that later looks (ShortcutSync) compare with. The stored rows themselves are brought up to
 * date by ItemRepositoryImpl's start.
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
        val changed = ShortcutSync.record(settings, launcherApps, appContext.getSystemService(UserManager::class.java)!!)
        Logger.debug("pinned shortcuts recorded: %s", changed)
        return true
    }
}
