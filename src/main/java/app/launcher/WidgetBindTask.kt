package app.launcher

import dralalio.launcher.widget.WidgetCreationException

/**
 * Configures the widget for the item's position; creation failures are logged.
 */
suspend fun AppOptionsBuilder.bindWidgetCrashlytics() {
    try {
        (sentinel as Scope2).configureWidget((selectedRequest as LauncherSettings).position)
    } catch (error: WidgetCreationException) {
        AnalyticsLogger.logError(analyticsTracker, error)
    }
}
