package app.launcher;

/**
 * The launcher's cache as the coordinator (LauncherCoordinator) takes it: a key of the container.
 */
public interface LauncherCache {
}
