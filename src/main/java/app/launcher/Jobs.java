package app.launcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Job helpers: cancel a job that may not have been started (null), with an optional cause. */
public final class Jobs {

    private Jobs() {
    }

    public static void cancel(Job job, CancellationException cause) {
        if (job != null) {
            job.cancel(cause);
        }
    }
}
