package app.launcher;

/**
 * Where the weather comes from, as DependencyFactory's services (AppServiceSet) take it: a key of the container.
 */
public interface WeatherSource {
}
