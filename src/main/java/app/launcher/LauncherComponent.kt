package app.launcher

/**
 * The Pro state the purchase screen's subscription rows read (SubscriptionRowBase.component): the [remoteConfig]
 * (its "show_yearly_sub_discount" flag) and whether the licence the purchases give is a subscription. The first
 * commit's LauncherComponent.java, a copy of the Kotlin runtime's ContinuationImpl, shares the name and stays out.
 */
class LauncherComponent(@JvmField val remoteConfig: RemoteConfig, private val purchases: AppSettings) {
    /** Whether the account's licence comes from a subscription (the purchase cache's licence). */
    fun isSubscribed(): Boolean = (purchases as AppSettingsImpl).license.isSubscribed
}
