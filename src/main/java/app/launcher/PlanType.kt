package app.launcher

/** The Pro plans the external (web) checkout sells, as the launcher's server keys its offers (OffersLoader). */
enum class PlanType {
    YEARLY,
    LIFETIME,
}
