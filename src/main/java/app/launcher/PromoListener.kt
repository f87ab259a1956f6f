package app.launcher

/**
 * Hears what the Pro promotion depends on (FeatureFlagsImpl is one): the launcher's start, a purchase whose
 * verification failed, and the store's products once they are loaded.
 */
interface PromoListener {
    /** The launcher started: register the promotion and preload what it shows. */
    fun start()

    /** A purchase could not be verified: show the purchase-verification cue. */
    fun onPurchaseVerificationFailed()

    /** The store's products (or purchases) for [products] were loaded. */
    suspend fun onProductsLoaded(products: Collection<Any>)
}
