package app.launcher

internal class PurchaseFetchCoroutine(private val host: PurchaseDialog) {

    suspend fun invokeSuspend() {
        (host.purchaseData as FeatureFlagsImpl).showPurchaseDialog(host.activity)
    }
}
