package app.launcher

/**
 * The kind of Pro product a store product id names ("…iap.pro…" or "…sub.pro…"): the one-time
 * lifetime purchase or the subscription.
 */
enum class ProPlan {
    PRO_LIFETIME,
    PRO_SUBSCRIPTION,
}
