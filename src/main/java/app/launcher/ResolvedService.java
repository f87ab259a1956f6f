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
        this.dialogManager = manager;
        this.repository = calendarSource;
        this.sentinel = widgetStore;
        this.widgetsHolder = feeds;
    }

    // The options sheet's click handler (DetailsActionLambda) reads the same services under these names.
    /** {@link #manager}. */
    public final ManagerPayload dialogManager;
    /** {@link #calendarSource}. */
    public final CalendarSource repository;
    /** {@link #widgetStore}. */
    public final Sentinel sentinel;
    /** {@link #feeds}. */
    public final AppWidgetsHolder widgetsHolder;
}
