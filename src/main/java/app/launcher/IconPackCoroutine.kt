package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A pick on the custom-icon suggestion page (LambdaAdapter kind 3): saves the picked suggestion [pick] as the
 * custom icon of the sheet's item ([IconPackListProvider.packIndex]) through the provider's custom-icon resetter.
 */
class IconPackCoroutine(
    private val provider: IconPackListProvider,
    private val pick: AlarmSaveCoroutine,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend fun run() {
        (provider.drawableLoader as CustomIconResetter).resetIcon(provider.packIndex, pick)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
