package app.launcher

/**
 * What the Pro offers (PurchaseOffers) ask of the purchase feature flags (FeatureFlagsImpl): the product
 * ids offered now and the ones that replace them, and the "try for N days" text of a free trial.
 */
interface PurchasePromoContract {
    /** The product ids of the plans offered now. */
    fun getProductIds(): ProductIds

    /** The product ids that replace them after an announced price change (empty ids where none is set). */
    fun getUpcomingProductIds(): ProductIds

    /** The free-trial text for [days] days ([withPro]: naming Pro), or null where there is no trial. */
    fun getFreeTrialText(days: Int, withPro: Boolean): String?
}
