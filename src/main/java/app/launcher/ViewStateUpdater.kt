package app.launcher

import android.view.View

class ViewStateUpdater(
    private val repository: PurchaseViewModel,
    private val view: View,
    private val offer: OfferDetails,
    private val key: String,
) : Job() {
    override suspend fun invokeSuspend() {
        PurchaseViewModel.handlePurchase(repository, view, offer, key)
    }
}
