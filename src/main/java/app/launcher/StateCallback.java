package app.launcher;

/**
 * The morning-mode session's state callback, as the bindings hand it to each session
 * (MorningModeDependencies, BackgroundSyncController's callback). No file calls a member of it yet.
 */
public interface StateCallback {
}
