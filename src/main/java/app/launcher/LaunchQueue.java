package app.launcher;

/**
 * The launches waiting their turn, as the launch parts' bundle (AppDependencies) holds it.
 */
public interface LaunchQueue {
}
