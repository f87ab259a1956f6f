package app.launcher

/** The billing period of a Pro subscription ("monthly" or "yearly" at the end of its product id). */
enum class OfferPeriod {
    MONTH,
    YEAR,
}
