package app.launcher;

/**
 * The companion of BackgroundSyncController (the morning-mode session) that the class holds as its
 * Companion; the session has no static members, so it holds nothing.
 */
public final class BackgroundSyncControllerCompanion {
    BackgroundSyncControllerCompanion() {
    }
}
