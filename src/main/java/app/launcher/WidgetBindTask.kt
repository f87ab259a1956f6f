package app.launcher

import dralalio.launcher.widget.WidgetCreationException

/**
 * Configures the widget for the item's position; creation failures are logged.
 */
suspend fun AppOptionsBuilder.bindWidgetCrashlytics() {
    try {
        (favoritesStore as Sentinel).configureWidget((item as LauncherSettings).position)
    } catch (error: WidgetCreationException) {
        AnalyticsLogger.logError(suggestionsSet, error)
    }
}
