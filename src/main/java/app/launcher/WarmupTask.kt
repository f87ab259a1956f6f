package app.launcher

private suspend fun WarmupTask(owner: PurchaseProPresenter)
{
    (owner.signInHandler as EmailLinkSignInHandler).verifyPurchase()
}

/**
 * The purchase dialog's purchase check (ClickHandler3, kind 3) as a work the dialog launches: the account's sign-in
 * flow verifies the account's purchase (the function above).
 */
class WarmupTask(
    private val owner: PurchaseProPresenter,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = WarmupTask(owner)
}
