package app.launcher

/**
 * The service that creates and binds widgets (WidgetCreator) as the widget hosts and their binding
 * holders receive it; callers that need its members cast to WidgetCreator.
 */
interface WidgetCreationHandler
