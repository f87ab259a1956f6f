package app.launcher;

/**
 * The four services CalendarEventSource keeps for the hourly-weather row: PrefsService hands them on,
 * in this order, to each HourlyWeatherProvider it starts (location, settings, units, cachedResult).
 * (The first commit gave this holder the name UrlBuilder, which the backend's URL builder now has.)
 */
public final class HourlyWeatherDeps {
    public final ManagerPayload location;
    public final ActionRepository settings;
    public final CacheStore units;
    public final TileMetrics cachedResult;

    public HourlyWeatherDeps(ManagerPayload location, ActionRepository settings, CacheStore units, TileMetrics cachedResult) {
        this.location = location;
        this.settings = settings;
        this.units = units;
        this.cachedResult = cachedResult;
    }
}
