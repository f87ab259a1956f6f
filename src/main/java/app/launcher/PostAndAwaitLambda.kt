package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun postAndAwait(al: ActivityLauncher, request: Int): Any? {
    return suspendCancellableCoroutine { continuation ->
        val result = ValueTriple(request, al, continuation)
        al.timeoutHelper.post(result)
        continuation.invokeOnCancellation(SettingsTask(al, 13, result))
    }
}
