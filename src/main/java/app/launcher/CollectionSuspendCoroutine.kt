package app.launcher

suspend fun PurchaseVerifier.collectionSuspendCoroutine(triggers: Collection<*>) {
    retryAfterDelay(triggers)
}
