package app.launcher

import dralalio.launcher.niagarald.AlarmSyncable

/**
 * The purchase screen's external (web) purchase flow ([PaymentFlow]; ProfileRefreshContinuation's
 * DefaultPaymentFlow): the launcher's account server opens a checkout for the offer's product
 * ("external-purchases/checkout"), whose page the screen opens in the browser.
 */
class DefaultPaymentFlow(@JvmField val account: AlarmSyncable) : PaymentFlowImpl {

    override suspend fun createCheckoutUrl(offer: ExternalOffer, option: PaymentOption): String =
        account.externalCheckout(offer.productId, option.type)

    /**
     * The external checkout's offers, by plan, as the launcher's server prices them ("external-purchases/pricing":
     * each offer's plan, product, price, a running discount's product and price, and its free days).
     */
    suspend fun checkOffers(): Map<PlanType, ExternalPlanOffer> {
        val offers = account.externalPricing().getJSONArray("offers")
        val byPlan = LinkedHashMap<PlanType, ExternalPlanOffer>()
        for (i in 0 until offers.length()) {
            val offer = offers.getJSONObject(i)
            val type = PlanType.values().firstOrNull { it.name.equals(offer.getString("plan"), true) } ?: continue
            val discount = offer.optString("discountProductId").takeIf { it.isNotEmpty() }
                ?.let { ExternalOffer(it, offer.getString("discountPrice")) }
            byPlan[type] = ExternalPlanOffer(ExternalOffer(offer.getString("productId"), offer.getString("price")), discount, offer.optInt("trialDays"))
        }
        return byPlan
    }
}
