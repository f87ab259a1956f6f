package app.launcher;

/**
 * The data cache as a Koin inject of a component (InstanceFactory, case 17) names it: a key of the container.
 */
public interface DataCacheRepository {
}
