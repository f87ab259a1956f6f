package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Follows the system state that the launcher's cached texts depend on, the system language: it keeps
 * the language they were made in (SYSTEM_STATE) and, when the system language is another one at the
 * start ([clearState]) or after a locale broadcast (ProfileRegistry), tells its parts to drop what they
 * made in the old language, then keeps the new one.
 * - [bus]: the weather settings ([WeatherCallback]), which forget the weather language;
 * - [stateHandlers]: suspending actions (Kotlin `suspend () -> Unit` blocks), such as reloading the
 *   app labels.
 */
class SystemStateStore(
    @JvmField val context: Context,
    @JvmField val prefs: SharedPreferences,
    @JvmField val scopeProvider: ContentProvider,
    profileRegistry: ActivityRepository,
) : StateHolder(), BroadcastListener, StateStore, DisplayConfig {
    @JvmField val bus = StateMutex()
    @JvmField val stateHandlers = StateMutex()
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
        val saved = prefs.getString(KEY_SYSTEM_STATE, null)
        if (saved == state) return@withLock
        // Nothing was made yet on the first start, so nothing is dropped then
        if (saved != null) {
            bus.forEachSuspend { listener ->
                callSuspending { (listener as WeatherCallback).clearWeatherLanguage(it) }
            }
            stateHandlers.forEachSuspend { handler ->
                @Suppress("UNCHECKED_CAST")
                callSuspending { (handler as Function1<Any?, Any?>).invoke(it) }
            }
            listeners.forEachSuspend { listener ->
                callSuspending { (listener as SystemStateListener).onChanged(it) }
            }
        }
        prefs.edit().putString(KEY_SYSTEM_STATE, state).apply()
    }

    /** Calls a suspending method written in Java (it takes the continuation and may return COROUTINE_SUSPENDED). */
    private suspend fun callSuspending(call: (Continuation2) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { caller ->
            call(object : Continuation2 {
                override val context: CoroutineContext
                    get() = caller.context

                override fun resumeWith(result: Result<Any?>) {
                    caller.resumeWith(result)
                }
            })
        }

    /** The parts whose texts follow the system language ([SystemStateListener]s, such as the clock's patterns). */
    @JvmField val listeners = StateMutex()

    companion object {
        const val KEY_SYSTEM_STATE = "dralalio.launcher.key.SYSTEM_STATE"
    }
}
