/*
 * Private suspending wrapper that asks the purchase manager to refresh purchases.
 */
package app.launcher

private suspend fun PurchaseViewModel.refresh() {
    purchaseManager.refreshPurchases()
}
