/*
 * Runs PricingOverviewFetcher on the IO dispatcher; the cast throws unless paymentFlow is a
 * DefaultPaymentFlow.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun PurchaseViewModel.refreshProfile() =
    withContext(Dispatchers.IO, PricingOverviewFetcher(paymentFlow as DefaultPaymentFlow))
