package app.launcher;

/** The companion object of {@link AppConstants}. */
public final class AppConstantsCompanion {
}
