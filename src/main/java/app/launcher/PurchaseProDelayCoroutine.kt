/*
 * Waits 800 ms, then flags a pending purchase on the activity and refreshes its purchase view.
 */
package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.delay

context(activity: PurchaseProActivity)
private suspend fun showPurchaseAfterDelay() {
    delay(800L)
    activity.pendingPurchase = true
    activity.getPurchaseView().refresh()
}
