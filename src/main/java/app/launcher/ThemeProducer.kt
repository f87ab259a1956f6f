package app.launcher

import androidx.window.extensions.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.ProducerScope

/**
 * The producer of ThemeCollectLambda's callback flow: while the flow is collected it listens, through [component]
 * (the window's layout-report tracker), to the layout reports (folds, hinges) of [activity]'s window and sends each
 * into the flow; the listener is removed when the collection ends (ActivityComponentJob's loadActivityComponent).
 */
class ThemeProducer(
    private val component: ComponentHolder,
    private val activity: ComponentHost2,
) : suspend (ProducerScope<WindowLayoutInfo>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<WindowLayoutInfo>) {
        loadActivityComponent(component, activity, scope)
    }
}
