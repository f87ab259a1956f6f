package app.launcher;

/** The companion object of {@link CalendarTileAdapter}; it holds no state. */
public final class AdapterCompanion {
}
