package app.launcher

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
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
 * Stand-in for the launcher's Play billing client (the first commit's copy of the Play billing library's
 * client, which no registry here serves). Play's billing service can't be reached from this build, so the
 * client never connects: every connection attempt, query, purchase flow and acknowledgement is answered
 * BILLING_UNAVAILABLE, with no purchases, products or history. Nothing is ever bought through it, so no
 * Pro check passes on its word.
 *
 * [billingDataSource] is the gateway the client works for (OfferGateway): it hears the outcome of purchase
 * flows and reloads the purchases once a connection is made.
 */
class BillingClientWrapper(
    private val context: Context,
    private val billingDataSource: BillingDataSource,
) : BillingClient() {

    private fun unavailable(): BillingResult =
        BillingResult.newBuilder()
            .setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE)
            .setDebugMessage("Play billing is not available in this build")
            .build()

    override fun isReady(): Boolean = false

    override fun startConnection(listener: BillingClientStateListener) {
        listener.onBillingSetupFinished(unavailable())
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
        val result = unavailable()
        // The flow's outcome reaches the gateway later, as Play's purchases-updated callback would bring it.
        val gateway = billingDataSource as? OfferGateway
        if (gateway != null) {
            CoroutineScope(Dispatchers.Default).launch { gateway.ioDispatcher.send(result) }
        }
        return result
    }

    /** Whether Play can sell subscriptions to this user (response code OK when it can). */
    fun checkSubscriptionsSupported(): BillingResult = unavailable()

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(unavailable(), emptyList())
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        listener.onProductDetailsResponse(unavailable(), emptyList())
    }

    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        listener.onPurchaseHistoryResponse(unavailable(), null)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(unavailable())
    }
}
