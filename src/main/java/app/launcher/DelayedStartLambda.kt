package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The "re-attach purchases" button of the Pro desync dialog (WallpaperActionFunction kind 8): launched with the
 * purchase sync (AppSettings, the PurchaseSyncManager), it syncs the purchase history anew.
 */
class DelayedStartLambda(private val settings: AppSettings, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedStart(settings as PurchaseSyncManager)
}

suspend fun delayedStart(syncManager: PurchaseSyncManager) {
    syncManager.syncHistory()
}
