package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The options sheet's "edit pop-up" job (DetailsActionLambda: EDIT_POP_UP_PROMINENT, EDIT_PARENT_POP_UP,
 * EDIT_POP_UP_EXPANDED): once the kept pop-up state is dropped, [request]'s pop-up is collected anew
 * (HomeHolder.collectPopupItems) and opened through the navigator, with the sheet's pop-up look (its Factory).
 */
class RequestFlowContinuation(
    private val builder: AppOptionsBuilder,
    private val request: IconRequest,
) : suspend (CoroutineScope) -> Unit {

    /** The form DetailsActionLambda launches: its completion is the launch's own. */
    constructor(builder: AppOptionsBuilder, request: IconRequest, completion: Continuation<*>?) : this(builder, request)

    override suspend fun invoke(scope: CoroutineScope) {
        builder.popUpFactory.collectPopupItems(request, builder.navigationController, builder.factory)
    }
}
