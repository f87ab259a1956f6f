package app.launcher

import dralalio.launcher.niagarald.AlarmSyncable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The purchase screen's external (web) purchase flow ([PaymentFlow]; ProfileRefreshContinuation's
 * DefaultPaymentFlow): the launcher's account server opens a checkout for the offer's product
 * ("external-purchases/checkout"), whose page the screen opens in the browser. It is also what the pricing
 * overview (PricingOverviewFetcher) is asked in the name of ([PricingService]): the account's id, session and
 * region, on the account client.
 */
class DefaultPaymentFlow(
    @JvmField val account: AlarmSyncable,
    @JvmField val settingsHolder: SettingsHolder,
    @JvmField val appIndex: AppIndex,
) : PaymentFlowImpl, PricingService {

    /** The HTTP client the checkout's call runs on (SubmitPurchaseLambda). */
    val baseUrl: ApiClient
        get() = account.client

    /** Where the checkout's call takes this device's key from (SubmitPurchaseLambda). */
    val settings: CheckoutKeys
        get() = CheckoutKeys(account, appIndex)

    override val accountId: String?
        get() = account.locationState?.uuid?.toString()

    override val accountSource: SessionTokenSource
        get() = SessionTokenSource(account)

    override val syncable: AlarmWorker
        get() = account

    override val client: AlarmSyncable
        get() = account

    /**
     * The checkout page's address for [offer] paid by [option] ("external-purchases/checkout", SubmitPurchaseLambda,
     * off the main thread); a refusal throws its ServerConnectionException.
     */
    override suspend fun createCheckoutUrl(offer: ExternalOffer, option: PaymentOption): String {
        val call = SubmitPurchaseLambda(this, ProductIdHolder(offer.productId, option.type), settingsHolder, null)
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, call as suspend CoroutineScope.() -> Any?) as String
    }

    /**
     * The external checkout's offers, by plan, as the launcher's server prices them (the pricing overview,
     * "external-purchases/pricing", PricingOverviewFetcher: each offer's plan, product, price, a running
     * discount's product and price, and its free days).
     */
    suspend fun checkOffers(): Map<PlanType, ExternalPlanOffer> {
        val overview = PricingOverviewFetcher(this).fetchPricing()
        val byPlan = LinkedHashMap<PlanType, ExternalPlanOffer>()
        for (offer in overview.offers) {
            val type = PlanType.values().firstOrNull { it.name.equals(offer.plan, true) } ?: continue
            val discount = offer.discountProductId?.let { product -> offer.discountPrice?.let { ExternalOffer(product, it) } }
            byPlan[type] = ExternalPlanOffer(ExternalOffer(offer.productId, offer.price), discount, offer.trialDays)
        }
        return byPlan
    }
}
