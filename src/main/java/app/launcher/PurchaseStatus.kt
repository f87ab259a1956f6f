package app.launcher

/**
 * Whether the user owns Pro, as the purchase screen's page switch (updatePurchaseState) reads it from
 * PurchaseViewModel.status: [ProPurchased] where the account's subscription is active or the licence grants Pro,
 * [ProNotPurchased] otherwise.
 */
sealed class PurchaseStatus

/** Pro is owned: the purchase screen shows the unlocked page. */
object ProPurchased : PurchaseStatus()

/** Pro is not owned: the purchase screen shows the offers. */
object ProNotPurchased : PurchaseStatus()
