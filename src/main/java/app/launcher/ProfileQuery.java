package app.launcher;

/**
 * A part of the launcher that answers for the apps and items of the user's profiles (the user
 * profile manager, the launcher-activity controller, the apps list loader, the item repository).
 * The bindings keep them under this type; their users cast each to the class they need. Each hears the
 * profile broadcasts that ProfileRegistry hands on ({@link BroadcastListener#onReceive}).
 */
public interface ProfileQuery extends BroadcastListener {
}
