package app.launcher

/** What a Pro product id sells ("<n>.sub.pro.<period>" or "<n>.iap.pro.lifetime"): a subscription or a one-time purchase. */
enum class ProductType {
    PRO_SUBSCRIPTION,
    PRO_LIFETIME,
}
