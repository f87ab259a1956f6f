package app.launcher

import dralalio.launcher.util.exception.ServerUnreachableException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The "signin" command's sign-in ([task], on [host]'s home screen): the account client signs this installation in
 * with the launcher's backend (AlarmWorker.sync), then the cached free-trial duration is dropped (clearTrialCache);
 * meanwhile the sign-in is kept as a [SignInRequest] among the launcher's pending ones; its outcome reaches the
 * sign-in's callback (PurchaseSignInHandler), which ends the request on the main thread: a failure (the server
 * unreachable or refusing the call) is shown as an account error.
 */
suspend fun runSignIn(task: SignInTask, host: ModelHost) {
    val account = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(AlarmWorker::class.java), null) as AlarmWorker
    val key = CacheKey(null, null, "signin")
    val launcherHost: LauncherHost = host.activity
    val request = SignInRequest(launcherHost, task, key)
    LauncherHost.pendingRequests[key] = request
    val callback: SignInCallback = PurchaseSignInHandler(launcherHost, ContextProvider(host.context, 1), key)
    val outcome = try {
        account.sync()
        LocalLauncherService(host.getPrefs(), host.lifecycleScope).clearTrialCache()
        AccountInfo(1, 0, null, null)
    } catch (e: CancellationException) {
        LauncherHost.pendingRequests.remove(key, request)
        throw e
    } catch (e: Exception) {
        // ConnectionResult's codes: 7 a network error, 8 an internal one
        AccountInfo(1, if (e is ServerUnreachableException) 7 else 8, null, e.message ?: e.javaClass.simpleName)
    }
    callback.postResult(outcome)
}
