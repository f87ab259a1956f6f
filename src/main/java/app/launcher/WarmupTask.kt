package app.launcher

private suspend fun WarmupTask(owner: PurchaseProPresenter)
{
    (owner.signInHandler as EmailLinkSignInHandler).verifyPurchase()
}
