/*
 * Suspends while the given purchase sync manager refreshes its purchases.
 */
package app.launcher

private suspend fun delayStep(source: PurchaseSyncManager) {
    source.refreshPurchases()
}
