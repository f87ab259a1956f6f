package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LauncherViewModel(
    startup: Boolean,
    isEnabled: Boolean,
    ids: Set<String>,
    db: Database,
    coroutineScope: CoroutineScope,
    preferences: UserPreferences,
    state: LauncherState,
    events: LauncherEvents,
    repository: DatabaseSyncer
) {
    private val repository: DatabaseSyncer
    val ids: Set<String>

    private val database: CustomIconDao
    private val settings: HomeSettings
    private val isEnabled: Boolean
    private val state: LauncherState
    private val events: LauncherEvents

    init {
        this.isEnabled = isEnabled
        this.ids = ids
        this.state = state
        this.events = events
        this.repository = repository
        database = db.getCustomIconDao()
        settings = preferences.homeSettings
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
