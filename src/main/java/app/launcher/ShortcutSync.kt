package app.launcher

import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.os.UserManager

/**
 * The changes of the app shortcuts pinned to the launcher since the last look (ShortcutInitializer): the
 * pinned shortcuts that LauncherApps reports now ([api]) are compared with the ones stored in [cache]
 * at the last look; the packages (with their profile) whose pinned shortcuts differ are handed back, and
 * the cache then holds the new state.
 */
class ShortcutSync(private val cache: SharedPreferences, private val api: ShortcutCallback) {

    fun collectChanges(): Set<ProfileUserKey> =
        record(cache, api.launcherApps, api.context.getSystemService(UserManager::class.java)!!)

    companion object {
        const val PINNED_KEY = "dralalio.launcher.key.N_SHORTCUTS_PINNED"

        /** Stores the pinned shortcuts of every profile ("serial/package/id") and hands back the packages that changed. */
        @JvmStatic
        fun record(cache: SharedPreferences, launcherApps: LauncherApps, userManager: UserManager): Set<ProfileUserKey> {
            val query = LauncherApps.ShortcutQuery().setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED)
            val current = LinkedHashSet<String>()
            for (user in launcherApps.profiles) {
                val serial = userManager.getSerialNumberForUser(user)
                launcherApps.getShortcuts(query, user)?.forEach { current.add("$serial/${it.`package`}/${it.id}") }
            }
            val previous = cache.getStringSet(PINNED_KEY, null) ?: emptySet()
            cache.edit().putStringSet(PINNED_KEY, current).apply()
            return ((current - previous) + (previous - current)).mapTo(LinkedHashSet()) {
                val parts = it.split('/', limit = 3)
                ProfileUserKey(parts[1], parts[0].toLong())
            }
        }
    }
}
