package app.launcher;

/**
 * The service that ServiceFactory7's binding builds from the container: it keeps the manager, the
 * calendar source, the widget store and the item feeds it is given and hands them on to its users.
 */
public final class ResolvedService {
    public final ManagerPayload manager;
    public final CalendarSource calendarSource;
    public final Sentinel widgetStore;
    public final AppWidgetsHolder feeds;

    public ResolvedService(ManagerPayload manager, CalendarSource calendarSource, Sentinel widgetStore, AppWidgetsHolder feeds) {
        this.manager = manager;
        this.calendarSource = calendarSource;
        this.widgetStore = widgetStore;
        this.feeds = feeds;
    }
}
