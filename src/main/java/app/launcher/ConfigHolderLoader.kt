package app.launcher

import kotlinx.coroutines.CoroutineScope

class ConfigHolderLoader(private val modelHost: ModelHost) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
        (modelHost.surveyService.value as ConfigRegistry).holderFor(modelHost.lifecycleScope).load(modelHost.settings, KoinContainer.get().rootScope.resolve(null, ServiceKey.of(BackupDao::class.java), null) as BackupDao)
    }

    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(modelHost: ModelHost, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(modelHost)
}

/**
 * The "newyear" command's job on the screen's survey presenter: posts the new-year statistics cue on the cue board
 * again, as the start does (AppInitializer, through StatsTracker), and brings the home screen ([settings]:
 * ModelHost's SyncScope, or the lazy that holds it) back to its parent screen, whose cue list shows it. The command
 * hands the settings backups' DAO too ([backup]); what it would read from it shows nowhere.
 */
internal fun SurveyPresenter.load(settings: Any?, @Suppress("UNUSED_PARAMETER") backup: BackupDao) {
    val tracker = KoinContainer.get().koin.get<StatsTracker>()
    tracker.reporter.track(LauncherEvent.NEW_YEAR_STATISTICS, tracker.config)
    val home = (if (settings is LazyValue) settings.getValue() else settings) as SyncScope
    home.restoreParentScreen()
}
