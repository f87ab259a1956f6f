package app.launcher

private suspend fun FabIconController.runLockScreenWorker() {
    settings.getEventFlow().collect(ActionDispatcher(1, this))
}

/** FabIconController's collection of the settings' events, as the suspend lambda its constructor launches. */
class LockScreenWorker(
    @JvmField val controller: FabIconController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        controller.runLockScreenWorker()
    }
}
