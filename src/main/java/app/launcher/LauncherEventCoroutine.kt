package app.launcher

class LauncherEventCoroutine(val receiver: LauncherDefaultManager) {

    suspend fun invoke() {
        receiver.homeRepository.lifecycleCallbacks.awaitLifecycle()
        receiver.appComponent.checkForUpdate(checkMinVersion = false)
    }
}
