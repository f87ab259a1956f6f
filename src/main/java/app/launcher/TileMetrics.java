package app.launcher;

/**
 * The dependencies that the calendar dialog hands on to its tile adapter (CalendarTileAdapter), bound
 * together so that the dialog gets them in one piece: the clock, the content and settings sources, the
 * calendar, the actions and the purchase state that the calendar tiles use.
 */
public final class TileMetrics {
    public final CacheStore width;
    public final ContentProvider height;
    public final ActionRepository paddingTop;
    public final CalendarSource paddingBottom;
    public final ActionHandler cornerRadius;
    public final SettingsSource iconSize;
    public final SecondaryMarker borderWidth;
    public final RequestFactory textSize;
    public final PurchaseUiManager dividerColor;
    public final HomeState showDividers;

    public TileMetrics(CacheStore clock, ContentProvider contentProvider, ActionRepository preferences, CalendarSource calendarSource, ActionHandler actionHandler, SettingsSource userSettings, SecondaryMarker weatherResult, RequestFactory networkProvider, PurchaseUiManager purchaseUi, HomeState itemListener) {
        this.width = clock;
        this.height = contentProvider;
        this.paddingTop = preferences;
        this.paddingBottom = calendarSource;
        this.cornerRadius = actionHandler;
        this.iconSize = userSettings;
        this.borderWidth = weatherResult;
        this.textSize = networkProvider;
        this.dividerColor = purchaseUi;
        this.showDividers = itemListener;
    }
}
