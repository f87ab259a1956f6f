package app.launcher;

/**
 * The morning-mode session's state callback, as the bindings hand it to each session
 * (MorningModeDependencies, BackgroundSyncController's callback). No file calls a member of it yet. The app's
 * wall clock (ClockSource) is it, as the screen-state tracker takes the same clock beside the CacheStore.
 */
public interface StateCallback {
}
