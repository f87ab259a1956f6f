package app.launcher;

public final class EventDispatcher {
    public final DialogHost context;
    public final AnalyticsTracker resolver;

    public EventDispatcher(DialogHost dialogHost, AnalyticsTracker analyticsTracker) {
        this.context = dialogHost;
        this.resolver = analyticsTracker;
    }

    public final void dispatch(WidgetState widgetState, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12) {
        if (widgetState instanceof AppWidgetState) {
            AnalyticsLogger.showDialog(this.context, new DialogAction((AppWidgetState) widgetState, this, suspendFunction1, suspendFunction12, 1));
            return;
        }
        if (widgetState instanceof PendingWidgetState) {
            AnalyticsLogger.showDialog(this.context, new DialogAction((PendingWidgetState) widgetState, this, suspendFunction1, suspendFunction12, 2));
            return;
        }
    }
}
