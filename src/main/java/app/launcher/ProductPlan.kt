package app.launcher

/**
 * The Pro offers a purchase screen shows, one price per plan (the base plan, the yearly subscription
 * and the lifetime purchase); a plan that is not offered is null. OffersLoader builds it from the
 * backend's offers.
 */
data class ProductPlan(
    @JvmField val base: PlanPrice?,
    @JvmField val yearly: PlanPrice?,
    @JvmField val lifetime: PlanPrice?,
)
