/*
 * Suspending extension that passes the feature to delegate.sendErrorMessage.
 */
package app.launcher

suspend fun AppActionHandler.scheduledCoroutine(feature: FeatureAware) {
    delegate.sendErrorMessage(feature)
}
