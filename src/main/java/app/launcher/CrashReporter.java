package app.launcher;

/**
 * The key under which the launcher's theme manager is bound in the dependency container: callers
 * resolve it by this type and cast it to the manager, dralalio.launcher.theming.ContinuationDispatcher,
 * which implements it.
 */
public interface CrashReporter {
}
