package app.launcher;

/**
 * The launcher's store as the coordinator (LauncherCoordinator) takes it: a key of the container.
 */
public interface LauncherStore {
}
