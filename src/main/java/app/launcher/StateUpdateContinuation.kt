/*
 * Suspends after storing a PendingUpdate that holds the continuation on the launcher and raising
 * its pending flag.
 */
package app.launcher

import kotlin.coroutines.suspendCoroutine

suspend fun updateState(activityLauncher: ActivityLauncher): Any? =
    suspendCoroutine { continuation ->
        val pendingUpdate = PendingUpdate(0, continuation)
        val pending = activityLauncher.pendingValue
        pending.pending.set(true)
        pending.value = pendingUpdate
    }
