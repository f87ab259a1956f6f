package app.launcher;

/**
 * The shared store as a Koin inject of a component (InstanceFactory, case 8) names it: a key of the container.
 */
public interface SharedStore {
}
