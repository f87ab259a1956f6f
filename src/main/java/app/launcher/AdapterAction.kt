package app.launcher

import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An action of the icon options sheet ([adapter]), by [kind]: 0, the tap on the row that says the icon suggestions
 * could not be loaded ([error], showNoInternet): the error is logged, the row goes and the suggestions load again
 * in [scope] (the activity's lifecycle).
 */
class AdapterAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val adapter: PackListAdapter,
    @JvmField val error: ServerConnectionException,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                ErrorReporter.logError(error)
                adapter.panel.section.clear()
                val page = adapter.page
                scope.launch { showNoInternet(page) }
            }
            else -> throw IllegalArgumentException("no action of kind $kind")
        }
    }
}
