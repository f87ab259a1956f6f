package app.launcher;

/**
 * The key under which the local cache that ServerConfigLoader is built with is resolved from the container.
 * No first-commit file calls a member of it.
 */
public interface LocalCache {
}
