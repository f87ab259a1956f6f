package app.launcher

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The launcher's Play billing client (the first commit's copy of the Play billing library's client, which no
 * registry here serves), over the store's stand-in (PlayStoreStandIn): it connects only where the store can be
 * reached (a test has given it products or purchases), and every call is answered BILLING_UNAVAILABLE while it is
 * not connected. The store's purchases are only those a test's own call marks as bought; its purchase flows are
 * never paid (USER_CANCELED), so no Pro check passes on this client's word alone.
 *
 * [billingDataSource] is the gateway the client works for (OfferGateway): it hears the outcome of purchase
 * flows and reloads the purchases once a connection is made.
 */
class BillingClientWrapper(
    private val context: Context,
    private val billingDataSource: BillingDataSource,
) : BillingClient() {

    private fun unavailable(): BillingResult = PlayStoreStandIn.unavailable()

    /** Whether the last connection attempt reached the store. */
    @Volatile private var connected = false

    private fun ok(): BillingResult = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    override fun isReady(): Boolean = connected && PlayStoreStandIn.isAvailable()

    override fun startConnection(listener: BillingClientStateListener) {
        val result = PlayStoreStandIn.connect()
        connected = result.responseCode == BillingResponseCode.OK
        listener.onBillingSetupFinished(result)
    }

    /** Starts a connection whose setup result goes to [checker]'s channel (see connectLoop). */
    fun startConnect(checker: BillingConnectionChecker) {
        startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                checker.channel.trySend(result)
            }

            override fun onBillingServiceDisconnected() {
                checker.channel.trySend(
                    BillingResult.newBuilder()
                        .setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED)
                        .build()
                )
            }
        })
    }

    /** Connects when not connected yet; once connected, the gateway reloads the purchases. */
    suspend fun connect() {
        if (isReady()) {
            return
        }
        val setup = CompletableDeferred<BillingResult>()
        startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                setup.complete(result)
            }

            override fun onBillingServiceDisconnected() {
                Logs.sink.log("billing service disconnected")
            }
        })
        val result = setup.await()
        if (result.responseCode == BillingResponseCode.OK) {
            billingDataSource.refreshPurchases()
        } else {
            Logs.sink.log("billing setup finished: $result")
        }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = if (isReady()) PlayStoreStandIn.purchaseFlow(params) else unavailable()
        // The flow's outcome reaches the gateway later, as Play's purchases-updated callback would bring it.
        val gateway = billingDataSource as? OfferGateway
        if (gateway != null) {
            CoroutineScope(Dispatchers.Default).launch { gateway.ioDispatcher.send(result) }
        }
        return result
    }

    /** Whether Play can sell subscriptions to this user (response code OK when it can). */
    fun checkSubscriptionsSupported(): BillingResult =
        if (isReady()) BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build() else unavailable()

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        if (isReady()) {
            listener.onQueryPurchasesResponse(ok(), PlayStoreStandIn.queryPurchases(params))
        } else {
            listener.onQueryPurchasesResponse(unavailable(), emptyList())
        }
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (isReady()) {
            listener.onProductDetailsResponse(ok(), PlayStoreStandIn.queryProducts(params))
        } else {
            listener.onProductDetailsResponse(unavailable(), emptyList())
        }
    }

    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        if (isReady()) {
            listener.onPurchaseHistoryResponse(ok(), PlayStoreStandIn.queryHistory(params))
        } else {
            listener.onPurchaseHistoryResponse(unavailable(), null)
        }
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(if (isReady()) PlayStoreStandIn.acknowledge(params) else unavailable())
    }
}
