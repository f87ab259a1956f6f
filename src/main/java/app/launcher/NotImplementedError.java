package app.launcher;

/**
 * Error similar to the built-in NotImplementedError in Kotlin.
 */
public final class NotImplementedError extends Error {
    /**
     * Creates a new NotImplementedError.
     */
    public NotImplementedError() {
        super("An operation is not implemented: not implemented");
    }
}
