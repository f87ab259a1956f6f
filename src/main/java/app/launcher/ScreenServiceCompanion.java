package app.launcher;

/** The companion object of {@link ScreenService}; it holds no state. */
public final class ScreenServiceCompanion {
}
