package app.launcher;

/** What one try of a server call came to ({@link TaskControl#start}): its answer's status and whether it is tried again. */
public final class TaskResult {
    public final boolean success;
    /** The answer's HTTP status, 0 where the server could not be reached. */
    public final int code;
    /** The number of the try, from 1. */
    public final int attempt;
    /** Whether the call is tried again, after {@link #delayMillis}. */
    public final boolean retry;
    public final long delayMillis;

    public TaskResult(boolean success, int code, int attempt, boolean retry, long delayMillis) {
        this.success = success;
        this.code = code;
        this.attempt = attempt;
        this.retry = retry;
        this.delayMillis = delayMillis;
    }
}
