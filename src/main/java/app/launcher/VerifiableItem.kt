package app.launcher

/**
 * A stored purchase (a row of the Purchase table: purchase_token, sku, purchase_time, order_id, jwt, flags).
 * [jwt] is the server's signed proof, present once the purchase has been verified.
 */
data class VerifiableItem(
    @JvmField val purchaseToken: String,
    @JvmField val sku: String,
    @JvmField val purchaseTime: Long,
    @JvmField val orderId: String?,
    @JvmField val jwt: String?,
    @JvmField val flags: Int,
) : PurchaseInfo {
    /** A purchase read from the store's current purchases, before the server has signed it. */
    constructor(purchaseToken: String, sku: String, purchaseTime: Long, orderId: String?, flags: Int) :
        this(purchaseToken, sku, purchaseTime, orderId, null, flags)

    val isVerified: Boolean get() = jwt != null

    /** The store product id, [sku] under the name FeatureFlagsImpl reads. */
    val productId: String get() = sku

    /** Flag 8: the store no longer lists this purchase (refunded, cancelled and lapsed, or only in the history). */
    val isMissingFromPlay: Boolean get() = (flags and FLAG_MISSING) == FLAG_MISSING

    /** Flag 4: taken over from the store's purchase history, not from its current purchases; not verified again. */
    val isStale: Boolean get() = (flags and FLAG_FROM_HISTORY) == FLAG_FROM_HISTORY

    /** The record has already been marked as gone from the store. */
    fun isExpired(): Boolean = isMissingFromPlay

    /**
     * Whether this purchase grants Pro: the store reports it purchased and acknowledged, and still lists it.
     * A pending, unacknowledged, refunded or lapsed purchase, and one known only from the history, grants nothing.
     */
    fun isActive(): Boolean =
        (flags and FLAG_PURCHASED) == FLAG_PURCHASED &&
            (flags and FLAG_ACKNOWLEDGED) == FLAG_ACKNOWLEDGED &&
            !isMissingFromPlay

    override fun getOrderId(): String? = orderId

    override fun getPurchaseToken(): String = purchaseToken

    override fun getPurchaseTime(): Long = purchaseTime

    override fun getDescription(): String = DelayUtils.describe(this)

    /** Flag 2: the store reports the purchase acknowledged. */
    override fun isAcknowledged(): Boolean = (flags and FLAG_ACKNOWLEDGED) == FLAG_ACKNOWLEDGED

    companion object {
        const val FLAG_PURCHASED = 0x0001
        const val FLAG_ACKNOWLEDGED = 0x0002
        const val FLAG_FROM_HISTORY = 0x0004
        const val FLAG_MISSING = 0x0008
    }
}
