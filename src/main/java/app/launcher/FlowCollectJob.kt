package app.launcher

/**
 * Runs the logger's suspending work of the model host.
 *
 * @param modelHost The host containing the logger
 */
private suspend fun flowCollectJob(
    modelHost: ModelHost
) {
    modelHost.logger.logRecentCrashes()
}
