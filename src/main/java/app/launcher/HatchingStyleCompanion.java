package app.launcher;

/** The companion object of {@link HatchingStyle}. */
public final class HatchingStyleCompanion {
}
