package app.launcher;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Records the app's non-fatal errors for the session that runs now: {@link #logException} hands each
 * one, with its time and thread, to {@link #executor} as a CrashReportRunnable, which puts it in
 * {@link #reporter} under {@link #reportId()} unless an uncaught exception is being handled
 * ({@link #state}). No session, no record.
 */
public final class CrashHandler {
    public final CrashState state;
    public final NonFatalReporter reporter;
    public final Executor executor;
    public volatile String sessionId;

    public CrashHandler(CrashState state, NonFatalReporter reporter, Executor executor) {
        this.state = state;
        this.reporter = reporter;
        this.executor = executor;
    }

    /** Opens a new session and returns its id. */
    public final String startSession() {
        String id = UUID.randomUUID().toString().replace("-", "");
        this.sessionId = id;
        return id;
    }

    /** The id of the session that runs now, or null before one is opened. */
    public final String reportId() {
        return this.sessionId;
    }

    public final void logException(Thread thread, Throwable throwable) {
        this.executor.execute(new CrashReportRunnable(this, System.currentTimeMillis(), throwable, thread));
    }
}
