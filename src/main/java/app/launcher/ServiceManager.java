package app.launcher;

import java.io.IOException;

/**
 * A connection polled by PollingJob while it runs: each poll does one round of its work
 * ({@link #pollOnce}); once {@link #pollCount} rounds have piled up it schedules the next batch
 * ({@link #scheduleNext}). A failed poll sets {@link #failed}; a failed scheduling stops it and puts a
 * FailureResult in {@link #result}.
 */
public abstract class ServiceManager {
    public boolean running;
    public boolean cancelled;
    public boolean failed;
    public boolean stopped;
    public int pollCount;
    public Object result;

    /** Does one round of the polled work. */
    public abstract void pollOnce() throws IOException;

    /** Schedules the next batch of work once enough rounds have run. */
    public abstract void scheduleNext() throws IOException;
}
