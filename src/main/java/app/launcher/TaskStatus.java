package app.launcher;

/** Where a call of the launcher's server stands ({@link TaskControl#getStatus}). */
public enum TaskStatus {
    /** Made, not tried yet. */
    IDLE,
    /** A try is under way. */
    RUNNING,
    /** Held back: no try is made until the task is let go on ({@link TaskControl#setPaused}). */
    PAUSED,
    /** The server could not be reached; it is tried again after the wait {@link TaskControl#getDelay} gives. */
    RETRYING,
    /** The server answered with success. */
    DONE,
    /** The server refused, or could not be reached on the last try. */
    FAILED,
    /** Given up by its owner ({@link TaskControl#cancel}). */
    CANCELLED
}
