package app.launcher;

/**
 * Hears from SystemStateStore (its listeners) that the system language changed, so that the texts it
 * made in the old one are made again. A suspending call written in Java: it takes the caller's
 * continuation and returns its result or COROUTINE_SUSPENDED.
 */
public interface SystemStateListener {
    Object onChanged(Continuation2 continuation);
}
