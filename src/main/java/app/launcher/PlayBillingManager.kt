package app.launcher

import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * Play billing's purchase manager as "manage subscription" asks it (ManageSubscriptionCoroutine): the purchases on
 * record of one product type ("subs" or "inapp"). OfferGateway, FeatureFlagsImpl's purchaseManager, is the one.
 */
interface PlayBillingManager {
    /** The purchase records the store holds for [productType]. */
    suspend fun queryPurchasesByType(productType: String): List<PurchaseHistoryRecord>
}

/** The product a purchase record is of (its first product id), or null where it names none. */
fun primarySku(record: PurchaseHistoryRecord): String? = record.products.firstOrNull()
