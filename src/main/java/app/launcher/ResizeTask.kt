package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The "resize <cells> <px>" command, after the cell count is set on the PricingConstants: stores [px] as the
 * largest icon size (MAX_ICON_SIZE, the key AppComponent keeps it under) and has the icons reloaded at it.
 */
class ResizeTask(private val host: ModelHost, private val tiles: TileActions, private val px: Int) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(host: ModelHost, tiles: TileActions, px: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(host, tiles, px)

    override suspend fun invoke(scope: CoroutineScope) {
        host.getPrefs().edit()
            .putInt("dralalio.launcher.key.MAX_ICON_SIZE", px)
            .putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", System.currentTimeMillis())
            .apply()
        KoinContainer.get().koin.get<TaskTracker>().reloadIcons()
    }
}
