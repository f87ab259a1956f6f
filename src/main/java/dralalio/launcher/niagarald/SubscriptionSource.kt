package dralalio.launcher.niagarald

/**
 * Where the purchase screen reads the account's subscription from: the account server's (niagarald)
 * last answer, or the billing state's own record of it.
 */
interface SubscriptionSource {

    /** The subscription as last reported, or null when the account has none. */
    fun current(): Subscription?

    /** One subscription of the account: its product and the state of its payment. */
    class Subscription(
        @JvmField val productId: String,
        @JvmField val status: Status,
    )

    /**
     * The payment state of a subscription: [failed] when its last payment failed, [flag] while it is
     * pending (bought, not active yet).
     */
    class Status(
        @JvmField val failed: Boolean,
        @JvmField val flag: Boolean,
    )
}
