package app.launcher;

/** The companion object of {@link RecentAppsGestureHandler}. */
public final class ProcureTrackingAndroid {
}
