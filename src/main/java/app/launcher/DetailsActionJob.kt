package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The widget options sheet's "remove" job (DetailsActionLambda, WIDGET_REMOVE): the widget leaves the
 * widget stack (the feed group, whose items are the home screen's widgets) and its app-widget id is given
 * back to the widget host (Scope2, the widget store the sheet holds as its sentinel).
 */
class DetailsActionJob(private val builder: AppOptionsBuilder) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** The form DetailsActionLambda launches: its completion is the launch's own. */
    constructor(builder: AppOptionsBuilder, completion: Continuation<*>?) : this(builder)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val widget = builder.selectedRequest as LauncherSettings
        (builder.suggestionState as FeedRepository).feedGroup.remove(widget)
        (builder.sentinel as Scope2).removeWidgetId(widget.position)
        return Unit
    }
}
