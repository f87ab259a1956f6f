package app.launcher;

/**
 * What starts a launch's intent, as the launch parts' bundle (AppDependencies) holds it.
 */
public interface LaunchIntentStarter {
}
