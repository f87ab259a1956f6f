package app.launcher

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * The store's billing service as the app sees it (OfferGateway is the one over Play billing):
 * product details, purchases and their history, the purchase flow and acknowledgement.
 */
interface BillingDataSource {
    /** Opens the store's purchase flow for [productDetails] (with [offerToken]), replacing [oldPurchaseToken] when set. */
    suspend fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String?,
        oldPurchaseToken: String?
    )

    /** Reloads the purchases the store holds for this user. */
    suspend fun refreshPurchases()

    /** The product details of [products], by product id. */
    suspend fun queryProductDetailsMap(products: Collection<String>): Map<String, ProductDetails>

    /** Acknowledges [purchase] to the store. */
    suspend fun acknowledgePurchase(purchase: Purchase)

    /** Every purchase this user made, in-app and subscriptions. */
    suspend fun queryPurchaseHistory(): List<PurchaseHistoryRecord>

    /** The current purchase whose order id is [productId], or null. */
    suspend fun getPurchaseForId(productId: String?): Purchase?

    /** Connects to the store's billing service. */
    fun connect()

    /** The PurchasesListeners told of the store's current purchases whenever they are reloaded. */
    val purchaseMutex: StateMutex

    /** The store's current purchase whose purchase token is [purchaseToken], or null. */
    suspend fun findPurchaseByToken(purchaseToken: String): Purchase?
}
