package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

class ThemeCollectLambda(
    val host: ThemeObserver,
    val state: ThemeHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val theme = state.theme
        val flow = callbackFlow(ThemeProducer(theme, host))
        val actionDispatcher3 = ActionDispatcher3(0, state)
        flow.collect(actionDispatcher3)
    }
}
