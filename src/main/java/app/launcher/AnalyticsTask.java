/*
 * Runs one of five queries on the host's measurement service and delivers the answer through the
 * shared callback, or reports a null result when cancelled. The taskIndex given at construction
 * picks the query, and both run and cancel switch on it. The service is read from the host only
 * when run executes, not when the task is built.
 */
package app.launcher;

public final class AnalyticsTask extends MeasurementTask {
    public final int taskIndex;
    public final ResultCallback callback;
    public final MeasurementHost host;

    /**
     * The host goes to the superclass constructor and is also kept here, because run reads its
     * service field directly.
     */
    public AnalyticsTask(MeasurementHost host, ResultCallback callback, int taskIndex) {
        super(host, true);
        this.taskIndex = taskIndex;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Indexes 0 to 3 pick a specific query; any other value, including negatives or 4 and
        // above, falls to the default and asks for the screen class.
        switch(taskIndex) {
            case 0: {
                MeasurementService service = this.host.service;
                // The host's service must be set by the time the task runs; a null service fails
                // here before any query is made.
                Checks.checkNotNull(service);
                service.getGmpAppId(this.callback);
                break;
            }
            case 1: {
                MeasurementService service = this.host.service;
                Checks.checkNotNull(service);
                service.getCachedAppInstanceId(this.callback);
                break;
            }
            case 2: {
                MeasurementService service = this.host.service;
                Checks.checkNotNull(service);
                service.generateEventId(this.callback);
                break;
            }
            case 3: {
                MeasurementService service = this.host.service;
                Checks.checkNotNull(service);
                service.getCurrentScreenName(this.callback);
                break;
            }
            default: {
                MeasurementService service = this.host.service;
                Checks.checkNotNull(service);
                service.getCurrentScreenClass(this.callback);
                break;
            }
        }
    }

    @Override
    public final void cancel() {
        // Every branch does the same thing, so the callback gets a null result on cancel whatever
        // the index.
        switch(taskIndex) {
            case 0: {
                callback.onResult(null);
                break;
            }
            case 1: {
                callback.onResult(null);
                break;
            }
            case 2: {
                callback.onResult(null);
                break;
            }
            case 3: {
                callback.onResult(null);
                break;
            }
            default: {
                callback.onResult(null);
                break;
            }
        }
    }
}
