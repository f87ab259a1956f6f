package app.launcher

class TokenRefresher(private val service: ModelHost) {

    suspend operator fun invoke() {
        val appInfo = ServiceLocator.get().container.getService<TileActions>()
        refreshTiles(appInfo)
    }
}
