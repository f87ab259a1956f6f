package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The widget options sheet's "add widget" job (DetailsActionLambda, WIDGET_ADD): the navigator opens the widget
 * picker page (WIDGET_PREVIEW, the page WidgetSuggestionSection shows) with the sheet's item as its request.
 */
class PremiumRefresher(private val builder: AppOptionsBuilder) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** The form DetailsActionLambda launches: its completion is the launch's own. */
    constructor(builder: AppOptionsBuilder, completion: Continuation<*>?) : this(builder)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val navigator = builder.navigationController
        val state = navigator.state
        navigator.setState(NavigationState(builder.selectedRequest, NavigationPage(FolderDestination.WIDGET_PREVIEW), state.sentinel, state.extras))
        return Unit
    }
}
