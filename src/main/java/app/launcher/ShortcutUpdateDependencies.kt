package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope

/**
 * What the item repository hands each update of the stored app shortcuts (LauncherViewModel): the
 * LauncherApps callback that queries the shortcuts, the database syncer whose change round writes
 * them, the database with the shortcut table, the factory that turns a shortcut into its row (its
 * icon included) and the scope the update runs in.
 */
class ShortcutUpdateDependencies(
    @JvmField val context: Context,
    @JvmField val launcherAppsManager: ShortcutCallback,
    @JvmField val repository: DatabaseSyncer,
    @JvmField val database: Database,
    @JvmField val iconCache: ShortcutFactory,
    @JvmField val scope: CoroutineScope,
)
