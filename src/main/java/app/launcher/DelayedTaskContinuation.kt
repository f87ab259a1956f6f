/*
 * Runs CloseAfterSuspendCoroutine, cancelling it with a timeout exception after 60 seconds.
 */
package app.launcher

import kotlinx.coroutines.withTimeout

suspend inline fun BroadcastTask.runDelayedTask() {
    withTimeout(60_000L, CloseAfterSuspendCoroutine(this))
}
