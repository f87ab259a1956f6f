package app.launcher

import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException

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
