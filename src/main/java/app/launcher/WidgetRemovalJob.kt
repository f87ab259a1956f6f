package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * An app's pop-up editor drops a widget it had listed (WidgetSectionAdapter.setSelected, unchecked): the widget
 * leaves the editor's selection and the list is built again; the pop-up's feed loses it when the editor commits.
 */
class WidgetRemovalJob(
    private val adapter: WidgetSectionAdapter,
    private val widget: IconRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (adapter.selectedWidgets.remove(widget)) {
            adapter.refresh()
        }
    }

    /** The form WidgetSectionAdapter launches: its completion is the launch's own. */
    constructor(adapter: WidgetSectionAdapter, widget: IconRequest, completion: Continuation<*>?) : this(adapter, widget)
}
