package app.launcher;

/**
 * One owner waiting for a {@link Controller2} lock: {@link #value} is the owner it takes the lock for,
 * {@link #onAcquired} what runs once the lock is handed to it.
 */
public final class LockWaiter {
    public final Object value;
    public final Runnable onAcquired;
    public volatile boolean acquired;

    public LockWaiter(Object value, Runnable onAcquired) {
        this.value = value;
        this.onAcquired = onAcquired;
    }

    public final void onLocked(Controller2 lock) {
        this.acquired = true;
        if (this.onAcquired != null) {
            this.onAcquired.run();
        }
    }
}
