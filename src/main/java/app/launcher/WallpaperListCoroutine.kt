package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun resetWallpaperList(host: TaskTracker, wallpapers: ArrayList<String>) {
    (host.contextHolder as CustomIconResetter).resetCustomIcons(wallpapers)
}

/**
 * The coroutine TaskTracker launches when icon packs were uninstalled: the custom icons taken from
 * [wallpapers] (the removed packs' packages) are reset ([resetWallpaperList]).
 */
class WallpaperListCoroutine(
    private val host: TaskTracker,
    private val wallpapers: ArrayList<String>,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** The form TaskTracker launches: its completion is the launch's own. */
    constructor(host: TaskTracker, wallpapers: ArrayList<String>, completion: Continuation<*>?) : this(host, wallpapers)

    /** Runs the reset as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { resetWallpaperList(host, wallpapers) }.startCoroutineUninterceptedOrReturn(completion)
}
