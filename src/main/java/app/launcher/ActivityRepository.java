package app.launcher;

/**
 * The launcher's profile broadcast registry (ProfileRegistry) as the bindings hand it out: it
 * follows the locale, wallpaper and managed-profile broadcasts and passes each one on to its
 * listeners. Its users keep it and hand it on; those that need its own members cast it to
 * ProfileRegistry.
 */
public interface ActivityRepository {
}
