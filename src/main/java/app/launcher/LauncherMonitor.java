package app.launcher;

/**
 * The launcher's monitor as the coordinator (LauncherCoordinator) takes it: a key of the container.
 */
public interface LauncherMonitor {
}
