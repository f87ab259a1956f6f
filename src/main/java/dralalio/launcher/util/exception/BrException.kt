package dralalio.launcher.util.exception

import com.android.billingclient.api.BillingResult

/**
 * A billing call that did not succeed: [status] is the store's result (its response code says why, e.g. 1
 * the user canceled, -1 the billing service disconnected).
 */
class BrException(
    @JvmField val status: BillingResult,
) : Exception("Billing request failed (code=${status.responseCode}): ${status.debugMessage}") {
    /**
     * Whether the purchase that failed is to be taken up again by restoring the purchases of [session]: the
     * store answered that the item is already owned (the purchase went through before).
     */
    fun isRetryable(session: Any?): Boolean =
        status.responseCode == com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
}
