package app.launcher;

import android.os.SystemClock;

/**
 * A call to the measurement service, stamped with the elapsed real time of the moment it was made (the
 * service gets that time, not the time the task runs).
 */
public abstract class MeasurementTask implements Runnable {
    public final AdManager client;
    public final long timestamp;
    public final boolean reportErrors;

    public MeasurementTask(AdManager client, boolean reportErrors) {
        this.client = client;
        this.timestamp = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    /**
     * Called instead of {@link #run} when the task is dropped before the service could take it (the
     * service is gone); tasks that owe their caller an answer give it here. Tasks without one have
     * nothing to do.
     */
    public void cancel() {
    }
}
