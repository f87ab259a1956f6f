package app.launcher

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The migration after an update (MigrationManager, started with the version stored before): the apps'
 * rows are brought up to date by an incremental reinitialization (the migration task that
 * MigrationManager.collectMigration runs, of kind INCREMENTAL), the step of the update to 1102 (AllPropertiesLoader, run
 * through MigrationManager.migrateStep where the stored version is older) reads all the apps' properties again, the language the user forced in the launcher
 * is dropped (ClearForcedLocale: the apps' rows are read again in the system's language), the weather's
 * location setting is brought over (WeatherLocationSetting: the weather's onboarding flag where the weather is on,
 * a place that was typed, not the device's, is cleared so that the weather asks for it again), the pinned shortcuts
 * are to be imported anew (InitShortcutsSuspend clears N_SHORTCUTS_INITIALIZED, so that ShortcutInitializer's next
 * look is a full one), every app's label and icon are read again (LabelIconReloadTask: the labels, the theme worked out
 * again with the home activity made anew, then the icons), so that the new version's names and icons show, then the current
 * version (1102) is stored, so that the next start does not migrate again.
 */
class StartupMigrationJob(private val manager: MigrationManager) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend fun migrate() {
        KoinContainer.get().koin.get<ShortcutFactory2>().createTask(MigrationCallback.INCREMENTAL).reinitialize()
        manager.runStep(1102) { completion -> AllPropertiesLoader(manager, completion) }
        ClearForcedLocale(manager)()
        WeatherLocationSetting(manager, null).invoke(null)
        InitShortcutsSuspend(manager, null).invoke(null)
        manager.reloadLabelsAndIcons()
        manager.updatePrefs(Invokable { editor ->
            (editor as SharedPreferences.Editor).putInt("dralalio.launcher.key.VERSION_NAME", 1102)
        })
    }

    /** The form MigrationManager launches: its completion is the launch's own. */
    constructor(manager: MigrationManager, completion: Continuation<*>?) : this(manager)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { migrate() }.startCoroutineUninterceptedOrReturn(completion)
}

/** Reloads the app database as [callback] says (MigrationManager.collectMigration, for a suspend caller). */
suspend fun MigrationManager.collect(callback: MigrationCallback) {
    KoinContainer.get().koin.get<ShortcutFactory2>().createTask(callback).reinitialize()
}

/**
 * Runs the migration step that [step] makes for its completion where the stored version is below [version]
 * (MigrationManager.migrateStep, which is written in Java with its continuation), as a suspend call.
 */
internal suspend fun MigrationManager.runStep(version: Int, step: (Continuation2) -> Function1<Continuation2, Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { caller ->
        val completion = object : Continuation2 {
            override val context: CoroutineContext
                get() = caller.context

            override fun resumeWith(result: Result<Any?>) {
                caller.resumeWith(result)
            }
        }
        migrateStep(version, step(completion), completion)
    }
