package app.launcher;

/** The companion object of {@link OklabColor}. */
public final class OklabCompanion {
}
