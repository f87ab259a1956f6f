package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The options sheet's "reconfigure widget" job: opens the widget's configure activity again through the
 * widget host (Scope2, from the container), which files the widget in the model anew once it returns.
 */
class HostUpdater(private val builder: AppOptionsBuilder) : suspend (CoroutineScope) -> Unit {

    /** The form DetailsActionLambda launches: its completion is the launch's own. */
    constructor(builder: AppOptionsBuilder, completion: Continuation<*>?) : this(builder)

    override suspend fun invoke(scope: CoroutineScope) {
        KoinContainer.get().koin.get<Scope2>().launchWidgetRequest(builder.selectedRequest as LauncherSettings)
    }
}
