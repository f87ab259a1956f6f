package app.launcher;

/** The companion object of {@link GestureSlopTracker}. */
public final class GestureSlopTrackerCompanion {
}
