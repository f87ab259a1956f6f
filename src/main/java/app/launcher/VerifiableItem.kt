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
) {
    fun isVerified(): Boolean = jwt != null
}
