package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A restored home widget whose provider has no configure activity (WidgetHolder): nothing is left to
 * configure, so its row drops the "configure pending" flag (4) and the widget shows.
 */
class FinishRestoreBlock(
    private val hostManager: Scope2,
    private val item: LauncherSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend {
            hostManager.resizeStack(listOf(item)) { it.flags = it.flags and 4.inv() }
            Unit
        }).startCoroutineUninterceptedOrReturn(completion)
}
