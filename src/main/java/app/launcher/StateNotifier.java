package app.launcher;

/**
 * The registry a notification dot's {@link RegistryEntry} belongs to ({@link EntryRegistry}): the entry tells
 * its changes to the registry's listener, or holds them back for it while none is set.
 */
public interface StateNotifier {
}
