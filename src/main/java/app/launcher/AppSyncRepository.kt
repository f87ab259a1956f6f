package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * TaskTracker's icon update (IconUpdater.update): an app sync in [mode] (its name is the sync's mode) gives the rows
 * the custom icons that stay, then the icons reload; it tells how many icons the icon assistant replaced.
 */
suspend fun updateIcons(tracker: TaskTracker, mode: IconUpdateMode): IconUpdateResult {
    val resetter = tracker.contextHolder as CustomIconResetter
    val koin = KoinContainer.get().koin
    val result = AppSyncRepository(SyncMode.valueOf(mode.name), resetter, koin.get<Database>(), resetter.iconPackRegistry,
        resetter.iconSink, resetter.iconPackStore, resetter.packProvider, koin.get<AssistantIconManager>(), tracker.preferences).sync()
    tracker.reloadIcons()
    return IconUpdateResult(result.syncedCount)
}

class AppSyncRepository(
    val syncMode: SyncMode,
    val ioDispatcher: CustomIconResetter,
    @JvmField
    val database: Database,
    val accountSource: AccountSource,
    val scope: LazyValueBox,
    val remoteSource: ShortcutFactory,
    val keyProvider: Environment,
    val mergeStrategy: AssistantIconManager,
    val preferences: SharedPreferences,
) {

    var syncedCount: Int = 0

    suspend fun sync(): SyncResult {
        DatabaseUpdater.ensureKeys(preferences)

        val deviceManufacturer = keyProvider.iconPackPackage ?: ""

        // The apps' and shortcuts' rows take the custom icons kept for the pack in use (SettingsTask kind 5)
        DatabaseSyncer(scope as DatabaseHolder).syncRecords(3, SettingsTask(5, this, deviceManufacturer))

        val assistants = when (syncMode) {
            SyncMode.IA_AUTO_REPLACE_AND_RESTORE -> {
                // Only this mode rebuilds the states and pushes them to the icon batch
                val loaded = mergeStrategy.loadAssistants(true)
                val states = mergeStrategy.mapToAssistantStates(loaded)
                ioDispatcher.resetIconsBatch(
                    sets = states.map { EntryPair(it.key, it.value) },
                    preloaded = true
                )
                syncedCount += states.size
                states
            }
            else -> emptyMap()
        }

        if (syncMode == SyncMode.ONLY_REFRESH) {
            return SyncResult(assistants, syncedCount)
        }

        withContext(Dispatchers.IO) {
            remoteSource.fireEvent()
        }

        return SyncResult(assistants, syncedCount)
    }

    /** The update's mode as the icon-pack reload (SettingsTask kind 5, the change round of this update) reads it. */
    @JvmField
    val mode: IconPackType = IconPackType.valueOf(syncMode.name)

    /** The reload's two steps: the apps' rows, then the shortcuts'. */
    @JvmField
    val appsStep = UpdateStep("apps")

    @JvmField
    val shortcutsStep = UpdateStep("shortcuts")

    /** How many rows the reload gave another custom icon. */
    @JvmField
    var updatedCount: Int = 0
}
