package app.launcher

/**
 * The Play product ids of the three Pro plans (the monthly and the yearly subscription and the lifetime
 * purchase) as remote config names them (FeatureFlagsImpl.getProductIds, getUpcomingProductIds); an id
 * that config leaves out is empty.
 */
data class ProductIds(
    @JvmField val monthly: String,
    @JvmField val yearly: String,
    @JvmField val lifetime: String,
) {
    /** The ids that are set: monthly, yearly, lifetime. */
    fun getAll(): List<String> = listOf(monthly, yearly, lifetime).filter { it.isNotEmpty() }
}
