package app.launcher

private suspend fun FabIconController.runLockScreenWorker() {
    settings.getEventFlow().collect(ActionDispatcher(1, this))
}
