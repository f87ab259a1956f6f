package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One update of the stored app shortcuts of [ids] (packages and user profiles): in a change round of
 * the database syncer it compares the stored rows with what LauncherApps reports now and adds,
 * rewrites or removes rows (ThemeColorLambda case 18); [startup] runs it at once in [coroutineScope].
 */
class LauncherViewModel(
    startup: Boolean,
    isEnabled: Boolean,
    ids: Set<ProfileUserKey>,
    context: Context,
    scope: ShortcutCallback,
    repository: DatabaseSyncer,
    db: Database,
    preferences: ShortcutFactory,
    coroutineScope: CoroutineScope
) {
    private val repository: DatabaseSyncer
    @JvmField val ids: Set<PackageUserKey>

    @JvmField val database: ShortcutDao
    @JvmField val settings: ShortcutFactory
    @JvmField val isEnabled: Boolean
    @JvmField val scope: ShortcutCallback
    @JvmField val dispatcher: BroadcastListener

    init {
        this.isEnabled = isEnabled
        this.ids = ids.mapTo(LinkedHashSet()) { PackageUserKey(it.id, it.userSerial) }
        this.scope = scope
        this.dispatcher = scope.host
        this.repository = repository
        database = db.getShortcutDao()
        settings = preferences
        if (startup) {
            coroutineScope.launch {
                refresh()
            }
        }
    }

    suspend fun refresh() {
        val callback = ThemeColorLambda(18, this)
        repository.syncRecords(15, callback)
    }
}
