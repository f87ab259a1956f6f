/*
 * Waits for the host activity's lifecycle to be ready, then requests a review only when the
 * transition config is exactly HOME.
 */
package app.launcher

suspend fun homeWatcher(reviewPromptManager: ReviewPromptManager, activityLauncher: SyncScope) {
    val activity = reviewPromptManager.host as ActivityLauncher
    val lifeCycle = activity.lifecycleCallbacks
    lifeCycle.awaitReady()
    if (activityLauncher.getTransitionConfig() !== FolderDestination.HOME) return
    reviewPromptManager.requestReview()
}
