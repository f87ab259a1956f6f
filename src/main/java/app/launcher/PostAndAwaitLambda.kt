/*
 * Posts a request, launcher and continuation triple to the timeout helper, and registers a
 * SettingsTask to run if the wait is cancelled.
 */
package app.launcher

suspend fun postAndAwait(al: ActivityLauncher, request: Int): Any? {
    return suspendDeferred { continuation ->
        val result = ValueTriple(request, al, continuation)
        al.timeoutHelper.post(result)
        @Suppress("UNCHECKED_CAST")
        continuation.invokeOnCancellation(SettingsTask(al, 13, result) as (Throwable?) -> Unit)
    }
}
