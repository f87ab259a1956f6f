package app.launcher

/**
 * The Pro offers a purchase screen shows, one price per plan (the base plan, the yearly subscription
 * and the lifetime purchase); a plan that is not offered is null. OffersLoader builds it from the
 * backend's offers. The purchase screen's price row (DetailRowHolder) reads the base plan, the monthly
 * subscription, as [monthlyPrice] and the yearly one as [yearlyPrice].
 */
data class ProductPlan(
    @JvmField val base: PlanPrice?,
    @JvmField val yearly: PlanPrice?,
    @JvmField val lifetime: PlanPrice?,
) {
    @JvmField val monthlyPrice: PlanPrice? = base
    @JvmField val yearlyPrice: PlanPrice? = yearly

    /**
     * What the subscription rows (SubscriptionRowItem) offer an account that holds a subscription: a cancelled one
     * resubscribes to the base plan, the discount is the yearly plan, the secondary offer the lifetime purchase;
     * ManagedProfileBannerItem's [priceEntry] is the yearly plan.
     */
    @JvmField val resubscribeProduct: PlanPrice? = base
    @JvmField val discountProduct: PlanPrice? = yearly
    @JvmField val secondaryProduct: PlanPrice? = lifetime
    @JvmField val priceEntry: PlanPrice? = yearly
}
