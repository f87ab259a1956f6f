package app.launcher

class TokenRefresher(private val service: ModelHost) {

    suspend operator fun invoke() {
        val appInfo = KoinContainer.get().koin.get<TileActions>()
        refreshTiles(appInfo)
    }
}
