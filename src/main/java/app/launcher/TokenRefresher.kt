package app.launcher

class TokenRefresher(private val service: ModelHost) {

    suspend operator fun invoke() {
        val appInfo = KoinContainer.get().koin.get<TileActions>()
        refreshTiles(appInfo)
    }
}

/**
 * Works the theme out again from the settings and the wallpaper (the theme manager, ContinuationDispatcher,
 * stands behind TileActions), so that the tiles are drawn anew in it.
 */
private fun refreshTiles(theme: TileActions) {
    (theme as dralalio.launcher.theming.ContinuationDispatcher).refresh()
}
