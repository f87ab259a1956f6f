package app.launcher

/** Told when a purchase flow for the account [obj] has ended; [isSwitch] when it switched plans. */
interface PurchaseFlowListener {
    fun onFlowResult(obj: LocationState, isSwitch: Boolean)
}
