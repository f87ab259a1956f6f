package app.launcher;

/**
 * The activity's context of the launch, as the launch parts' bundle (AppDependencies) holds it.
 */
public interface KpActivityContext {
}
