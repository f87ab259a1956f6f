package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The options sheet's "add to category" job (DetailsActionLambda, ADD_TO_CATEGORY): shows the categories
 * (folders) the item can be put in. The sheet's builder holds the services of that dialog's loader
 * ([DialogListLoader]: the feeds, the Pro upsell, the popup defaults, the popup controller, the home
 * navigator and the dialog host); the app list comes from the container. The loader keeps the launcher's
 * scope ([AppOptionsBuilder.sortOrder]), in which it starts the jobs of the dialog's rows.
 */
class PremiumCheck(private val builder: AppOptionsBuilder) : suspend (CoroutineScope) -> Unit {

    /** The form DetailsActionLambda launches: its completion is the launch's own. */
    constructor(builder: AppOptionsBuilder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(builder)

    override suspend fun invoke(scope: CoroutineScope) {
        DialogListLoader(
            builder.sortOrder,
            KoinContainer.get().koin.get<AppsListener>(),
            builder.appWidgetsHolder,
            builder.proUpsell,
            builder.factory,
            builder.popupController,
            builder.itemActionFactory,
            builder.dialogHost,
        ).showDialogs(builder.item)
    }
}
