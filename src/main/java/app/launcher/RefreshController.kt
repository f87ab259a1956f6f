package app.launcher

/** Something a tile's refresh button reloads. */
interface RefreshController {
    suspend fun refresh()
}
