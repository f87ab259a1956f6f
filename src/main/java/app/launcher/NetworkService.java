package app.launcher;

/**
 * The set of services that the app components and action handlers are handed for their network work
 * (the analytics tracker, the content provider, the cache and the usage writer): {@link ComponentSet2}.
 * Users that need its parts cast it to ComponentSet2.
 */
public interface NetworkService {
}
