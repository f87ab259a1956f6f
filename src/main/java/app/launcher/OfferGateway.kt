/*
 * Wraps Play Billing for the purchase screen: it launches purchase flows, looks up product
 * details, current purchases and purchase history, and acknowledges purchases. A connection is
 * started at construction, and connect() is called again whenever a call reports
 * SERVICE_DISCONNECTED. A purchase flow suspends on the ioDispatcher channel until a BillingResult
 * is sent to it. cachedPurchases is the shared state: refreshPurchases replaces it only when the
 * queried list differs and then notifies the listeners held in purchaseMutex, while
 * getPurchaseForId and findPurchaseByToken read it. Any result other than OK ends in a thrown
 * BrException, or a PvException for acknowledgement.
 */
package app.launcher

import android.app.Activity
import android.content.Context
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PvException
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class OfferGateway(
    private val scope: CoroutineScope,
    context: Context,
    private val listener: AnalyticsTracker
) : BillingDataSource, OfferRepositoryImpl, PlayBillingManager {
    /**
     * Holds the objects that refreshPurchases notifies; only those that are PurchasesListener
     * instances receive the new list.
     */
    override val purchaseMutex = StateMutex()
    /**
     * Passes this object as the billing data source, so the wrapper can reach back into this
     * class.
     */
    override val billingClient = BillingClientWrapper(context, billingDataSource = this)
    private val productQueryHelper = BillingConnectionChecker(billingClient, listener)
    /**
     * Stays null until the first refresh, so a first query that finds no purchases still differs
     * from it and notifies listeners once with an empty list.
     */
    private var cachedPurchases: List<Purchase>? = null

    // Results of launched billing flows, delivered by the purchases-updated callback.
    val ioDispatcher by lazy { Channel<BillingResult>() }

    init {
        // connect() only launches the connection in scope, so the client may not be ready yet when
        // the first calls arrive; queryAllPurchases then yields an empty list.
        connect()
    }

    /** (Re)connects to Play billing (the purchase screen's startConnection). */
    override fun startConnection() = connect()

    /** The purchase screen's purchase: Play's purchase flow for [details], waited for to its end. */
    override suspend fun purchase(activity: Activity, details: ProductDetails, offerToken: String?, oldPurchaseToken: String?) =
        launchBillingFlow(activity, details, offerToken, oldPurchaseToken)

    override suspend fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String?,
        oldPurchaseToken: String?
    ) {
        // A non-null old token means an existing subscription is being replaced, and that case is
        // not logged as a new purchase-flow open.
        if (oldPurchaseToken == null) {
            DialogUtils.logEvent(listener, "pro_purchase_flow_open")
        }
        val product = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // The offer token is set only when one is given.
        if (offerToken != null) {
            product.setOfferToken(offerToken)
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(product.build()))
        if (oldPurchaseToken != null) {
            // The replacement mode 3 is passed through as written.
            flowParams.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchaseToken)
                    .setSubscriptionReplacementMode(3)
                    .build()
            )
        }
        billingClient.launchBillingFlow(activity, flowParams.build())
        // Suspends until another caller sends a result on the unbuffered channel, so two flows
        // waiting at once would each take whichever result comes next.
        val result = ioDispatcher.receive()
        val code = result.responseCode
        Logs.sink.log("onPurchasesUpdated; response code: $code")
        // Only OK returns normally; every other code reaches the throw below after reconnecting,
        // refreshing or logging. For example, USER_CANCELED throws without being logged, and
        // ITEM_ALREADY_OWNED refreshes purchases first and then still throws.
        when (code) {
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                ErrorLogger.log(BrException(result))
                connect()
            }

            BillingResponseCode.OK -> {
                refreshPurchases()
                return
            }

            BillingResponseCode.USER_CANCELED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.ERROR -> {
            }

            BillingResponseCode.ITEM_ALREADY_OWNED -> refreshPurchases()

            else -> ErrorLogger.log(BrException(result))
        }
        throw BrException(result)
    }

    override suspend fun refreshPurchases() {
        val purchases = queryAllPurchases()
        // Compares whole lists with equals, so a change in order or in any single purchase counts
        // as an update.
        if (!purchases.equals(cachedPurchases)) {
            cachedPurchases = purchases
            Logs.sink.log("updating purchases")
            purchaseMutex.forEachSuspend { (it as? PurchasesListener)?.emitPurchases(purchases) }
        }
    }

    override suspend fun queryProductDetailsMap(
        products: Collection<String>
    ): Map<String, ProductDetails> {
        // Ids are grouped by the product type read from their dot-separated parts. There must be
        // at least four parts with "pro" third; the second part "iap" gives INAPP and "sub" gives
        // SUBS. For example, "a.sub.pro.month" maps to SUBS, while "a.iap.pro" has only three
        // parts and maps to null.
        val productSkus = products.groupBy {
            val skuType = when (it.split(".").let { list ->
                if (list.size >= 4 && list[2] == "pro") {
                    when (list[1]) {
                        "iap" -> ProPlan.PRO_LIFETIME
                        "sub" -> ProPlan.PRO_SUBSCRIPTION
                        else -> null
                    }
                } else null
            }) {
                ProPlan.PRO_LIFETIME -> BillingClient.ProductType.INAPP
                ProPlan.PRO_SUBSCRIPTION -> BillingClient.ProductType.SUBS
                null -> null
            }
            skuType
        }
        // Ids with a null type are dropped without a query; each other type costs one query.
        // associateBy keeps the last details seen for a repeated productId.
        return productSkus.flatMap { (productType, productIds) ->
            if (productType == null) {
                emptyList()
            } else {
                queryProductDetails(productType, productIds)
            }
        }.associateBy { it.productId }
    }

    private suspend fun queryAllPurchases(): List<Purchase> {
        // Returns an empty list rather than failing when the client is not ready, which
        // refreshPurchases then treats as the current purchases.
        if (!billingClient.isReady()) return emptyList()
        val inAppPurchases = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ).purchasesList
        val subsPurchases = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ).purchasesList
        // In-app purchases come first, followed by subscriptions; only the lists are used, not the
        // results' response codes.
        return inAppPurchases + subsPurchases
    }

    override suspend fun queryPurchasesByType(productType: String): List<PurchaseHistoryRecord> {
        val queryParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(productType)
            .build()
        val purchasesResult = billingClient.queryPurchaseHistory(queryParams)
        when (purchasesResult.billingResult.responseCode) {
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                ErrorLogger.log(BrException(purchasesResult.billingResult))
                connect()
            }

            // A null record list from the library becomes an empty list.
            BillingResponseCode.OK -> return purchasesResult.purchaseHistoryRecordList ?: emptyList()

            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.ERROR -> {
            }

            else -> ErrorLogger.log(BrException(purchasesResult.billingResult))
        }
        throw BrException(purchasesResult.billingResult)
    }

    private suspend fun queryProductDetails(
        productType: String,
        productIds: Collection<String>
    ): List<ProductDetails> {
        // Only allow subs if subscriptions are supported.
        if (productIds.isEmpty()) {
            return emptyList()
        }
        // Subscription queries return nothing without calling the store when the device reports
        // subscriptions as unsupported.
        if (productType == BillingClient.ProductType.SUBS &&
            billingClient.checkSubscriptionsSupported().responseCode != BillingResponseCode.OK
        ) {
            return emptyList()
        }
        val products = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        }
        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        val productDetailsResponse = billingClient.queryProductDetails(queryParams)
        when (productDetailsResponse.billingResult.responseCode) {
            // Unlike the other methods, this one reconnects here without logging the
            // disconnection, then throws.
            BillingResponseCode.SERVICE_DISCONNECTED -> connect()

            BillingResponseCode.OK -> return productDetailsResponse.productDetailsList ?: listOf()

            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.ERROR -> {
            }

            else -> ErrorLogger.log(BrException(productDetailsResponse.billingResult))
        }
        throw BrException(productDetailsResponse.billingResult)
    }

    override suspend fun acknowledgePurchase(purchase: Purchase) {
        // Only the order id and the status flags are written out; the token fields are masked.
        Logs.sink.log(
            "tryAcknowledgePurchase: Pu(pt='***', pi='${CalendarLauncher.orderIdOf(purchase)}', pt=***, oi='***', " +
                "ia='${purchase.isAcknowledged}', iar='${purchase.isAutoRenewing}', " +
                "ps='${purchase.purchaseState}')"
        )
        // Throws IllegalStateException for a purchase that is already acknowledged or not in the
        // PURCHASED state, for example a pending one.
        check(!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val result = billingClient.acknowledgePurchase(acknowledgeParams)
        when (result.responseCode) {
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                ErrorLogger.log(BrException(result))
                connect()
            }

            BillingResponseCode.OK -> {
                refreshPurchases()
                return
            }

            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.ERROR -> {
            }

            else -> ErrorLogger.log(BrException(result))
        }
        val error = BrException(result)
        // NETWORK_ERROR falls through the else branch above and maps to code 0; every other
        // failure maps to 6.
        val code = if (error.status.responseCode == BillingResponseCode.NETWORK_ERROR) 0 else 6
        throw PvException(code, PurchaseWrapper(purchase), error)
    }

    override suspend fun queryPurchaseHistory(): List<PurchaseHistoryRecord> {
        // In-app history is fetched first; a failure in either query throws and discards the
        // partial result.
        val inAppHistory = queryPurchasesByType(BillingClient.ProductType.INAPP)
        return inAppHistory + queryPurchasesByType(BillingClient.ProductType.SUBS)
    }

    override suspend fun getPurchaseForId(productId: String?): Purchase? {
        refreshPurchases()
        // Matches productId against CalendarLauncher.orderIdOf for each purchase, after a fresh
        // query.
        return cachedPurchases?.find { CalendarLauncher.orderIdOf(it) == productId }
    }

    override fun connect() {
        // Returns at once; the connection completes later inside scope.
        scope.launch { billingClient.connect() }
    }


    override suspend fun findPurchaseByToken(purchaseToken: String): Purchase? {
        // The purchases known already first; the store is asked again only for one that isn't among them.
        cachedPurchases?.find { it.purchaseToken == purchaseToken }?.let { return it }
        // After the refresh the search is repeated, giving null if the token is still absent or
        // nothing could be loaded.
        refreshPurchases()
        return cachedPurchases?.find { it.purchaseToken == purchaseToken }
    }

}
