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
}
