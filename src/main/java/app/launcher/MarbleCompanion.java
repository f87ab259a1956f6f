package app.launcher;

/** The companion object of {@link Marble}. */
public final class MarbleCompanion {
}
