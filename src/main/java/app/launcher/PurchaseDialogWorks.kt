package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The purchase dialog's Manage (ClickHandler3, kind 0): Google Play's page of the account's subscription
 * (ManageSubscriptionCoroutine), opened from the dialog's [host] activity.
 */
class StartPurchaseWork(
    private val adapter: PurchaseProPresenter,
    private val host: ActivityHost,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ManageSubscriptionCoroutine(adapter as FeatureFlagsImpl, host.window.decorView).invokeSuspend()
    }
}

/** The account's side of the purchases (ClickHandler3, kind 1): the account server's data synced again (AlarmWorker.sync). */
class SyncPurchasesWork(
    private val adapter: PurchaseProPresenter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (adapter as FeatureFlagsImpl).niagaraManager.sync()
    }
}

/**
 * The purchase dialog's Restore purchases (ClickHandler3, kind 2): the store's purchases and their history read
 * again and filed (FeatureFlagsImpl.refreshPurchases: PurchaseSyncManager's history sync).
 */
class RefreshPurchasesWork(
    private val adapter: PurchaseProPresenter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (adapter as FeatureFlagsImpl).refreshPurchases()
    }
}
