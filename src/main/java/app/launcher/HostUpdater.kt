package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The options sheet's "reconfigure widget" launch: runs the first commit's [ConditionalUpdater] (which opens the
 * widget's configure activity again through the widget host) in the coroutine DetailsActionLambda starts.
 */
class HostUpdater(private val builder: AppOptionsBuilder) : suspend (CoroutineScope) -> Unit {

    /** The form DetailsActionLambda launches: its completion is the launch's own. */
    constructor(builder: AppOptionsBuilder, completion: Continuation<*>?) : this(builder)

    override suspend fun invoke(scope: CoroutineScope) {
        ConditionalUpdater(builder).update()
    }
}
