package app.launcher

import dralalio.launcher.niagarald.SubscriptionSource
import dralalio.launcher.util.exception.VeException

/**
 * What the purchase screen shows, as [PurchaseViewModel.computeState] works it out from the account,
 * the billing and the offers. (The first commit named this type ResultHolder, a name that means a
 * continuation class elsewhere.)
 */
sealed class PurchaseScreenState

/** Nothing worked out yet. */
object InitialResult : PurchaseScreenState()

/** Purchases are being restored; [restoreAvailable] tells whether a restore can be offered. */
class RestoringResult(@JvmField val restoreAvailable: Boolean) : PurchaseScreenState()

/** The account's sync failed. */
class AccountFailureResult(@JvmField val failure: AccountFailure) : PurchaseScreenState()

/** Nobody is signed in: the screen asks for an account first. */
object AccountMissingResult : PurchaseScreenState()

/** A purchase flow is running. */
object PurchasingResult : PurchaseScreenState()

/** The screen has been closed. */
object ClosedResult : PurchaseScreenState()

/** Nothing can be bought on this device. */
object UnavailableResult : PurchaseScreenState()

/** Purchases are blocked (the launcher must be updated first). */
object BlockedResult : PurchaseScreenState()

/** The licence says subscribed but the account has no subscription. */
object NoSubscriptionResult : PurchaseScreenState()

/**
 * A purchase's verification failed with [error] and stands failed (CacheScope's PENDING): the screen shows its
 * failure card (PurchaseFailedView) with Retry and Contact support.
 */
class PurchaseFailedResult(@JvmField val error: dralalio.launcher.util.exception.PvException) : PurchaseScreenState()

/** The subscription's payment failed with [error]. */
class ErrorResult(@JvmField val error: VeException) : PurchaseScreenState()

/** The account has an active [subscription]. */
class ActiveResult(@JvmField val subscription: SubscriptionSource.Subscription?) : PurchaseScreenState()

/** No offer: the user is sent to the Play Store listing. */
class PlayStoreResult(@JvmField val subscription: SubscriptionSource.Subscription?) : PurchaseScreenState()

/** No offer: the user is sent to the external (web) purchase. */
class ExternalResult(@JvmField val subscription: SubscriptionSource.Subscription?) : PurchaseScreenState()
