package app.launcher

import dralalio.launcher.niagarald.AccountStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

private suspend fun resolveLaunch(
    owner: PurchaseViewModel,
    request: ProLicenseType,
) {
    val info = (owner.accountStore as AccountStore).currentState()
    val bundle = info?.bundleId
    if (info != null && bundle != null) {
        val target = DeviceTarget(info, bundle)
        owner.connectBilling(target, request)
    } else {
        UiCalls.runOn(owner.uiExecutor) { owner.onStateChanged() }
    }
}

/**
 * The Pro screen's external purchase of a licence (LambdaAdapter kind 12, openExternalPurchaseAsync, which an external
 * checkout's price button runs): [resolveLaunch] for [licenseType]'s plan. An account signed in with an e-mail gets the
 * checkout of the plan's offer (PurchaseViewModel.connectBilling); without one the screen asks for the sign-in.
 */
class ResolveLaunchCoroutine(
    private val model: PurchaseViewModel,
    private val licenseType: ProLicenseType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { resolveLaunch(model, licenseType) }.startCoroutineUninterceptedOrReturn(completion)
}
