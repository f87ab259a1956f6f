package app.launcher

/**
 * Hears when the stored purchases (the Purchase table that PurchaseSyncManager keeps) change: the purchase
 * verification (CacheScope) registers with PurchaseSyncManager to verify them anew.
 */
interface PurchasesUpdatedListener {
    /** The stored purchases are now [purchases]. */
    fun onPurchasesUpdated(purchases: Collection<VerifiableItem>)
}
