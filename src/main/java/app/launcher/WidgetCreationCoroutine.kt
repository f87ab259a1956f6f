package app.launcher

import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

context(section: WidgetSuggestionSection)
internal suspend fun addSuggestedWidget(binder: WidgetPreviewBinder) {
    try {
        createWidget(section.repository, binder.widget, section.widgetManager)
        section.listener.addWidget(section.coroutineScope)
    } catch (e: UserCanceledWidgetCreationException) {
        // The user backed out of the creation flow; nothing to report.
    } catch (e: WidgetCreationException) {
        showWidgetError(section.dialogManager, e)
    }
}

/**
 * A widget preview's tap in the widget picker (LambdaAdapter kind 15, onClickOnWidgetPreviewHsi): adds the
 * preview's widget for [section] ([addSuggestedWidget]).
 */
class WidgetCreationCoroutine(
    private val section: WidgetSuggestionSection,
    private val binder: WidgetPreviewBinder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend fun run() {
        with(section) { addSuggestedWidget(binder) }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
