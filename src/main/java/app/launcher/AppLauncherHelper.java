package app.launcher;

/**
 * What helps start an app, as the launch parts' bundle (AppDependencies) holds it.
 */
public interface AppLauncherHelper {
}
