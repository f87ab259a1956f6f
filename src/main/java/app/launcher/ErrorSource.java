package app.launcher;

/**
 * The target of a {@link MainThreadTask} of kind 0, the remote kind (its isOptional is true): a client
 * that shares table changes with the database's other processes.
 */
public interface ErrorSource {
}
