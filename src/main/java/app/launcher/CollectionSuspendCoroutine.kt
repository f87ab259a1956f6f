package app.launcher

suspend fun CacheScope.collectionSuspendCoroutine(triggers: Collection<*>) {
    retryAfterDelay(triggers)
}
