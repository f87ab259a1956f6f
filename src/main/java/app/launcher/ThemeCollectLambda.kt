/*
 * Suspend block that builds a callback flow from the holder's current theme and the host via
 * ThemeProducer, then collects every emission into an ActionDispatcher3 tied to the same holder.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

class ThemeCollectLambda(
    val host: ComponentHost2,
    val state: ThemeHolder,
) : suspend (CoroutineScope) -> Unit {
    /** The form LifecycleRepeatCoroutine builds: the completion it passes is the repeating block's own. */
    constructor(host: ComponentHost2, state: ThemeHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(host, state)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The theme is read once, so the flow is built from its value at the time the block
        // starts.
        val theme = state.theme
        val flow = callbackFlow(ThemeProducer(theme, host))
        val actionDispatcher3 = ActionDispatcher3(0, state)
        // collect suspends this block until the flow completes or the coroutine is cancelled.
        flow.collect(actionDispatcher3)
    }
}
