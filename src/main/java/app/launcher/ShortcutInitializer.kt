/*
 * Checks on the main thread whether the shortcut API is ready, checks once more after a ten-second
 * wait, and returns if it is still not ready. On the first ready call it runs
 * PinnedShortcutsImport and sets the preference flag only when execute returns true, so a failed
 * import runs again on a later call. Once the flag is set, later calls collect shortcut changes on
 * the IO dispatcher instead and pass any non-empty result to changeListener.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Initializes the Nougat shortcuts once the shortcut API is ready.
 */
class ShortcutInitializer(
    private val manager: ItemRepositoryImpl
) {

    suspend fun initialize() {
        // Inside this block, prefs, components, syncDeps and changeListener resolve against
        // manager.
        with(manager) {
            val prefs = prefs
            val initializedKey = "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED"
            val target = withContext(Dispatchers.Main) {
                isShortcutApiReady()
            }
            if (!target) {
                // Give the shortcut API ten more seconds before checking again.
                delay(10000)
                val target2 = withContext(Dispatchers.Main) {
                    isShortcutApiReadyAfterWait()
                }
                // Returning here leaves the flag unchanged, so the next call repeats the whole
                // readiness check.
                if (!target2) {
                    return
                }
            }
            // The full initialization runs only until it succeeds once; afterwards only the changes are collected.
            if (!prefs.getBoolean(initializedKey, false)) {
                val shortcutsTask = PinnedShortcutsImport(
                    components.appContext,
                    components.settings,
                    components.resources,
                    components.packageManager, components.iconCache
                )
                if (shortcutsTask.execute()) {
                    PreferenceUtils.putBoolean(prefs, initializedKey, true)
                }
            } else {
                val shortcutSync = ShortcutSync(syncDeps.cache, syncDeps.api)
                val changes = withContext(Dispatchers.IO) {
                    shortcutSync.collectChanges()
                }
                if (changes.isNotEmpty()) {
                    Logger.debug("onNougatShortcutsChanged: %s", changes)
                    changeListener.notifyChanged(changes)
                }
            }
        }
    }
}
