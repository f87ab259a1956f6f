package dralalio.launcher.util.exception

import com.android.billingclient.api.BillingResult

/**
 * A billing call that did not succeed: [status] is the store's result (its response code says why, e.g. 1
 * the user canceled, -1 the billing service disconnected).
 */
class BrException(
    @JvmField val status: BillingResult,
) : Exception("Billing request failed (code=${status.responseCode}): ${status.debugMessage}")
