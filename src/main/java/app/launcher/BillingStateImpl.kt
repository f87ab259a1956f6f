package app.launcher

import dralalio.launcher.niagarald.SubscriptionSource

/** The pro purchase state ([BillingState]) as the purchase screen reads it. */
interface BillingStateImpl : BillingState {
    /** Where the account's subscription is read from. */
    val source: SubscriptionSource

    /** Whether pro can be bought on this device at all. */
    fun isSupported(): Boolean

    /** Whether purchases go through Play billing. */
    fun isPlayBillingEnabled(): Boolean
}
