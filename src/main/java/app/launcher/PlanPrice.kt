package app.launcher

/** The price of one Pro plan: its base offer and, where one runs, the discounted offer. */
data class PlanPrice(
    @JvmField val base: PlanEntry,
    @JvmField val discounted: PlanEntry?,
) : PriceEntry {
    override fun offer(): PlanEntry = discounted ?: base
}
