package app.launcher

import android.content.SharedPreferences

/**
 * The changes of the apps' deep shortcuts since they were stored (ShortcutInitializer's later looks): the
 * first commit's ShortcutChangeCollector sets the stored rows of the Shortcut table against what LauncherApps
 * ([api]) reports now, and the packages (with their profile) whose shortcuts differ are handed back; their
 * rows are then brought up to date by the listener the initializer tells.
 */
class ShortcutSync(private val cache: SharedPreferences, private val api: ShortcutCallback) {

    fun collectChanges(): Set<ProfileUserKey> {
        val repository = KoinContainer.get().koin.get<ShortcutRepository>()
        return repository.collectChanges().mapTo(LinkedHashSet()) { ProfileUserKey(it.secret, it.userId) }
    }
}
