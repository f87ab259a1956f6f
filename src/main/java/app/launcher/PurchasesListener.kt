package app.launcher

import com.android.billingclient.api.Purchase

/**
 * Hears the purchases the store holds for this user whenever the billing gateway (OfferGateway) finds
 * them changed; PurchaseSyncManager records them.
 */
interface PurchasesListener {
    /** The store's current purchases, in-app and subscriptions. */
    suspend fun emitPurchases(purchases: Collection<Purchase>)
}
