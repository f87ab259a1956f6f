package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Follows the system state that the launcher's cached texts depend on, the system language: it keeps
 * the language they were made in (SYSTEM_STATE) and, when the system language is another one at the
 * start ([clearState]) or after a locale broadcast (ProfileRegistry), hands it to saveSystemState, which
 * has the parts of [dispatcher] make again what they made in the old language and keeps the new one.
 * The parts ([SyncSource]s) register under the names their callers use:
 * - [bus]: the weather settings ([WeatherCallback]), which forget the weather language;
 * - [stateHandlers]: suspending actions (Kotlin `suspend () -> Unit` blocks, kept as [StateHandler]s), such
 *   as reloading the app labels;
 * - [listeners]: the parts whose texts follow the system language ([SystemStateListener]s, such as the
 *   clock's patterns).
 */
class SystemStateStore(
    @JvmField val context: Context,
    @JvmField val prefs: SharedPreferences,
    @JvmField val scopeProvider: ContentProvider,
    profileRegistry: ActivityRepository,
) : StateHolder(), BroadcastListener, StateStore, DisplayConfig {
    /** The parts that follow the system state, in the order they registered. */
    @JvmField val dispatcher = StateMutex()
    @JvmField val bus = dispatcher
    @JvmField val stateHandlers = StateHandlers(dispatcher)
    @JvmField val listeners = dispatcher
    private val mutex = Mutex()
    private val scope: CoroutineScope = (scopeProvider as? CoroutineScope) ?: MainScope()

    init {
        (profileRegistry as? ProfileRegistry)?.dispatcher?.add(this)
    }

    /** The system state now: the language tags of the system locales. */
    fun currentState(): String = context.resources.configuration.locales.toLanguageTags()

    /** Checks the system state at the start: drops what was made in another language than the current one. */
    fun clearState() {
        scope.launch { applyState(currentState()) }
    }

    override fun onReceive(intent: Intent, action: String?) {
        if (action == Intent.ACTION_LOCALE_CHANGED) {
            clearState()
        }
    }

    private suspend fun applyState(state: String) = mutex.withLock {
        if (prefs.getString(KEY_SYSTEM_STATE, null) != state) {
            saveSystemState(this, state)
        }
    }

    companion object {
        const val KEY_SYSTEM_STATE = "dralalio.launcher.key.SYSTEM_STATE"
    }
}
