package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope

/**
 * The survey service (ModelHost.surveyService, a single of the container, which DeepLinkHandler is handed
 * too): it makes the [SurveyPresenter] that runs the launcher's surveys on a screen's coroutine scope.
 * [create] makes a new presenter for the scope; [holderFor] gives the one kept for the scope, made on the
 * first ask and kept while the scope is in use.
 */
class ConfigRegistry(
    private val context: Context,
    private val dialogHost: DialogHost,
    private val database: Database,
) {
    private val presenters = WeakHashMap<CoroutineScope, SurveyPresenter>()

    fun create(scope: CoroutineScope): SurveyPresenter = SurveyPresenter(scope, context, dialogHost, database)

    @Synchronized
    fun holderFor(scope: CoroutineScope): SurveyPresenter = presenters.getOrPut(scope) { create(scope) }
}
