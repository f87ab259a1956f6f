package app.launcher

class ManagerRefreshCoroutine(val manager: AppInitializer) {

    suspend fun invoke() {
        manager.reinitialize()
    }
}
