package app.launcher;

/**
 * The shared repository as a Koin inject of a component (InstanceFactory, case 4) names it: a key of the container.
 */
public interface SharedRepository {
}
