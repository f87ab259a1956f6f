package app.launcher

/** The external purchase flow as the purchase screen drives it. */
interface PaymentFlowImpl : PaymentFlow {
    /** Asks the server for a checkout of [offer] paid with [option]; returns the checkout page's URL. */
    suspend fun createCheckoutUrl(offer: ExternalOffer, option: PaymentOption): String
}
