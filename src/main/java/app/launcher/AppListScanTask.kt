package app.launcher

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The full rescan of the installed apps against the launcher's App table (applyChanges in
 * ApplyChangesCoroutine.kt: at start and when a work profile is added or removed), run on the IO
 * dispatcher. Its [Result] sorts the components that ShortcutCallback then dispatches by package:
 * every launchable activity of every profile is upserted; an App row whose activity is gone is
 * deleted (its package is gone too), disabled (the package is still there) or hidden (its profile
 * is gone).
 */
class AppListScanTask(private val callback: ShortcutCallback) {

    class Result(
        /** The scan has run: the callback no longer needs its first scan. */
        @JvmField val initialized: Boolean,
        @JvmField val deleted: HashSet<ComponentUserKey>,
        @JvmField val disabled: HashSet<ComponentUserKey>,
        @JvmField val upserted: HashSet<ComponentUserKey>,
        @JvmField val hidden: HashSet<ComponentUserKey>,
    )

    operator fun invoke(scope: CoroutineScope, unused: Any?): Result {
        val resolver = callback.host as UserHandleResolver
        val profiles = resolver.getProfileUsers().associateBy { resolver.getSerialNumber(it) }
        val upserted = HashSet<ComponentUserKey>()
        for ((serial, user) in profiles) {
            for (info in callback.getActivityList(null, user)) {
                upserted.add(ComponentUserKey((info as LauncherActivityInfo).componentName, serial))
            }
        }
        val deleted = HashSet<ComponentUserKey>()
        val disabled = HashSet<ComponentUserKey>()
        val hidden = HashSet<ComponentUserKey>()
        for (app in callback.controller.source.database.appDao().all) {
            val key = ComponentUserKey(ComponentName(app.packageName, app.className), app.user)
            if (key in upserted) continue
            val user = profiles[app.user]
            when {
                user == null -> hidden.add(key)
                isInstalled(app.packageName, user) -> disabled.add(key)
                else -> deleted.add(key)
            }
        }
        return Result(true, deleted, disabled, upserted, hidden)
    }

    private fun isInstalled(packageName: String, user: android.os.UserHandle): Boolean =
        try {
            callback.launcherApps.getApplicationInfo(packageName, 0, user) != null
        } catch (e: Exception) {
            false
        }
}
