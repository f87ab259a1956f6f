/*
 * Suspending extension on CacheScope that passes its triggers collection unchanged to
 * retryAfterDelay.
 */
package app.launcher

suspend fun CacheScope.collectionSuspendCoroutine(triggers: Collection<VerifiableItem>) {
    retryAfterDelay(triggers)
}
