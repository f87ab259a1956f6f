package app.launcher;

/**
 * The key under which the display configuration that the theme manager (ContinuationDispatcher) is built
 * with is resolved from the container; the manager keeps it as it is given.
 */
public interface DisplayConfig {
}
