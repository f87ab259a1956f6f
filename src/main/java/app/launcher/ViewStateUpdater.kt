/*
 * Runs as a Job that hands a view, product details and key to the view model's purchase handling.
 */
package app.launcher

import com.android.billingclient.api.ProductDetails
import android.view.View

class ViewStateUpdater(
    private val repository: PurchaseViewModel,
    private val view: View,
    private val offer: ProductDetails,
    private val key: String,
) : Job() {
    override suspend fun invokeSuspend() {
        repository.handlePurchase(view, offer, key)
    }
}
