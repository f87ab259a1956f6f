package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * One section of the launcher's stored configuration: the setting [key] of [preferences] (ToggleContinuation
 * waits for it to be toggled).
 */
class StoreConfigSection(@JvmField val preferences: SharedPreferences, @JvmField val key: String)

/**
 * Brings the dock's filter in line with the stored configuration: it waits for a section's setting to change
 * (a toggle in the settings or a debug command) before the filter is read again.
 */
class DockFilterReconciler {
    /** Suspends until [config]'s setting changes; stops listening when the change came or the wait is cancelled. */
    suspend fun awaitDebugEvents(config: StoreConfigSection) {
        suspendCancellableCoroutine<Unit> { cont ->
            val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(prefs: SharedPreferences?, changed: String?) {
                    if (changed == config.key) {
                        config.preferences.unregisterOnSharedPreferenceChangeListener(this)
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
            }
            config.preferences.registerOnSharedPreferenceChangeListener(listener)
            cont.invokeOnCancellation { config.preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
    }
}
