package app.launcher;

/**
 * A single of BindingsModule (ServiceFactory4 case 21), made with nothing. No first-commit file reads it or
 * calls a member of it.
 */
public final class SyncLock {

    public SyncLock() {
    }
}
