package app.launcher

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/** Play billing's offers as the purchase screen drives them. */
interface OfferRepositoryImpl : OfferRepository {
    /** The Play billing connection. */
    val billingClient: BillingClient

    /** (Re)connects to Play billing. */
    fun startConnection()

    /**
     * Opens Play's purchase flow for [details] (with the offer [offerToken]; [oldPurchaseToken] the
     * subscription it replaces) and waits for its end.
     */
    suspend fun purchase(activity: Activity, details: ProductDetails, offerToken: String?, oldPurchaseToken: String?)
}
