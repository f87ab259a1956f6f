package app.launcher;

/**
 * The component store the dependency container hands out under this type (DependencyFactory4 puts it
 * into a FilterBundle); its users keep it and hand it on.
 */
public interface ComponentStore {
}
