package app.launcher

suspend fun homeWatcher(reviewPromptManager: ReviewPromptManager, activityLauncher: SyncScope) {
    val activity = reviewPromptManager.owner as ActivityLauncher
    val lifeCycle = activity.lifecycleCallbacks
    lifeCycle.awaitReady()
    if (activityLauncher.transitionConfig !== FolderDestination.HOME) return
    reviewPromptManager.requestReview()
}
