package app.launcher;

/**
 * The system-state service as the bindings hand it out: SystemStateStore, which follows the system
 * language. Its users keep it and hand it on; those that need its own members cast it to SystemStateStore.
 */
public interface StateStore {
}
