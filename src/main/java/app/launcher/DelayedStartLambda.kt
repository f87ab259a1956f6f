package app.launcher

suspend fun delayedStart(syncManager: PurchaseSyncManager) {
    (syncManager as PurchaseSyncManagerImpl).awaitRefresh()
}
