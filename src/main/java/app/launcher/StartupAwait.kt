package app.launcher

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * What the start's account sync (StartupCoroutine) waits for: the account's sync turned on ([syncOn], the account
 * client's messageQueueCounter, which SetEnabledCoroutine's enableSync sets once the device signed in), then a
 * network to reach the server by ([context]'s ConnectivityManager). A device that never signed in waits for as long
 * as the launcher runs.
 */
suspend fun alwaysAwaitAnimation(context: Context, syncOn: StateFlow<Boolean>) {
    syncOn.first { it }
    val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return
    if (connectivity.activeNetwork != null) return
    suspendCancellableCoroutine<Unit> { continuation ->
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectivity.unregisterNetworkCallback(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
        continuation.invokeOnCancellation { connectivity.unregisterNetworkCallback(callback) }
        connectivity.registerDefaultNetworkCallback(callback)
    }
}
