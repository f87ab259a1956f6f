package app.launcher;

/**
 * How long a stream operation may take. {@link #timeout} is the one that never runs out, which file
 * sources give, as their reads don't wait on anything.
 */
public class StreamTimeout {
    public static final StreamTimeout timeout = new StreamTimeout();

    // Whether a deadline is set, and when it is (System.nanoTime() terms).
    public boolean hasDeadline;
    public long deadlineNanoTime;
    // Longest wait for a single operation; 0 waits without limit.
    public long timeoutNanos;
}
