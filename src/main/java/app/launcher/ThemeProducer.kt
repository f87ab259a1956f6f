package app.launcher

import androidx.window.extensions.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The producer of ThemeCollectLambda's callback flow: while the flow is collected it listens to [layoutHost],
 * the window layout reports (folds, hinges) of [activity]'s window, and sends each report into the flow;
 * the listener is removed when the collection ends.
 */
class ThemeProducer(
    private val layoutHost: LayoutHost,
    private val activity: ComponentHost2,
) : suspend (ProducerScope<WindowLayoutInfo>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<WindowLayoutInfo>) {
        val listener = LayoutCallback { info -> scope.trySend(info) }
        layoutHost.addListener(listener)
        scope.awaitClose { layoutHost.removeListener(listener) }
    }
}
