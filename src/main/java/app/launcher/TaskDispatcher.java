package app.launcher;

/** The key under which HomeHolder, SettingsDependencies and BatchedNotificationController receive a dependency they hold but do not call; its implementation lists it among its interfaces. */
public interface TaskDispatcher {
}
