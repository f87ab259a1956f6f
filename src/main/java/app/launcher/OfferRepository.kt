package app.launcher

/** The pro offers and purchases of Play billing, as the bindings hand them out. */
interface OfferRepository {
    /** Reads the purchases from Play again and tells the listeners. */
    suspend fun refreshPurchases()
}
