/*
 * Suspends only to ask the handler's presenter to open notification settings.
 */
package app.launcher

suspend fun awaitResult(eh: ErrorHandler) {
    eh.presenter.openNotificationSettings()
}
