package app.launcher

/**
 * Reads a Pro product id, laid out as "<version>.<sub|iap>.pro.<monthly|yearly|lifetime>"
 * (e.g. "13.sub.pro.monthly", "12.iap.pro.lifetime").
 */
object PurchaseUtils {

    /** The kind of Pro product [productId] names, or null when it is no Pro product id. */
    @JvmStatic
    fun productTypeOf(productId: String): ProductType? {
        val parts = productId.split(".")
        if (parts.size < 4 || parts[2] != "pro") {
            return null
        }
        return when (parts[1]) {
            "iap" -> ProductType.PRO_LIFETIME
            "sub" -> ProductType.PRO_SUBSCRIPTION
            else -> null
        }
    }

    /** The billing period of the Pro subscription [productId] names, or null (a lifetime or unknown product). */
    @JvmStatic
    fun periodOf(productId: String): OfferPeriod? {
        if (productTypeOf(productId) != ProductType.PRO_SUBSCRIPTION) {
            return null
        }
        return when (productId.split(".")[3]) {
            "monthly" -> OfferPeriod.MONTH
            "yearly" -> OfferPeriod.YEAR
            else -> null
        }
    }
}
