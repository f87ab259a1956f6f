package app.launcher;

/**
 * The launcher's registry as the coordinator (LauncherCoordinator) takes it: a key of the container.
 */
public interface LauncherRegistry {
}
