package app.launcher;

/** The companion object of {@link BadgedDrawable}: its static side, which holds nothing of its own. */
public final class BadgedDrawableCompanion {
}
