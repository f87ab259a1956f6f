/*
 * Defers a non-fatal error report: run() hands the stored throwable, thread and timestamp to the
 * handler's reporter, tagged "error", unless the handler's state is present and enabled.
 */
package app.launcher;

import android.util.Log;

public final class CrashReportRunnable implements Runnable {

    public final CrashHandler crashHandler;

    public final long timestampMillis;

    public final Throwable throwable;

    public final Thread thread;

    public CrashReportRunnable(CrashHandler crashHandler, long j, Throwable th, Thread thread) {
        this.crashHandler = crashHandler;
        this.timestampMillis = j;
        this.throwable = th;
        this.thread = thread;
    }

    @Override
    public final void run() {
        CrashHandler crashHandler = this.crashHandler;
        CrashState state = crashHandler.state;
        // A report goes out only when state is null or its enabled flag is false.
        if (!(state != null && state.enabled.get())) {
            // Integer division truncates, so 1999 ms gives 1 second.
            long j = this.timestampMillis / 1000;
            String reportId = crashHandler.reportId();
            // Without a report id nothing is sent.
            if (reportId != null) {
                Throwable th = this.throwable;
                Thread thread = this.thread;
                NonFatalReporter crashReporter = crashHandler.reporter;
                Log.isLoggable("FirebaseCrashlytics", 2);
                crashReporter.report(th, thread, reportId, "error", j, false);
            }
        }
    }
}
