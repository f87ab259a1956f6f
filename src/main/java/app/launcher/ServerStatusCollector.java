package app.launcher;

/**
 * Collects the backend's status: {@link #collectServerStatus} is a suspending method that
 * {@link CollectionContinuation} re-enters with its saved state on each resume.
 */
public abstract class ServerStatusCollector {

    public abstract Object collectServerStatus(Continuation2 continuation);
}
