package app.launcher

/**
 * Something that waits until the store's billing service is connected (BillingConnectionChecker over the
 * Play billing client).
 */
interface ConnectionStatusSource {
    /**
     * Connects when not connected yet, trying a few times: null when the service was already connected,
     * else whether it is connected now.
     */
    suspend fun awaitBillingConnection(): Boolean?
}
