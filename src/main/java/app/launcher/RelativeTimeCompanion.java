package app.launcher;

/** The companion object of {@link RelativeTimeFormatter}. */
public final class RelativeTimeCompanion {
}
