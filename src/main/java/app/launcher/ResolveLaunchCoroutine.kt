package app.launcher

import dralalio.launcher.niagarald.AccountStore

private suspend fun resolveLaunch(
    owner: PurchaseViewModel,
    request: LaunchRequest,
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
