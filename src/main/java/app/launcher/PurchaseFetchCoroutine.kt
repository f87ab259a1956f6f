package app.launcher

internal class PurchaseFetchCoroutine(private val host: PurchaseDialog) {

    /** The dialog's reload from the purchase card a tap was on (ClickActionListener kind 4), run in the card's scope. */
    constructor(card: PurchaseCard, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(card.dialog)

    suspend fun invokeSuspend() {
        (host.purchaseData as FeatureFlagsImpl).showPurchaseDialog(host.activity)
    }
}
