package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A restored home widget bound again (WidgetHolder): its row takes the widget id the host gave it and the
 * restore flags left ([restoreState]), so that the home screen shows it under its new id.
 */
class BindRestoredWidgetBlock(
    private val hostManager: Scope2,
    private val item: LauncherSettings,
    private val newWidgetId: Int,
    private val restoreState: MutableInt,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend {
            hostManager.resizeStack(listOf(item)) {
                it.position = newWidgetId
                it.flags = restoreState.value
            }
            Unit
        }).startCoroutineUninterceptedOrReturn(completion)
}
