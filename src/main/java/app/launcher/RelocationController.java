package app.launcher;

/**
 * What moves items on the home screen, as the launch parts' bundle (AppDependencies) holds it.
 */
public interface RelocationController {
}
