/*
 * Measurement task that, when run, passes the host's service to CacheWarmer.checkNotNull and then
 * asks it to reset analytics data for timestamp.
 */
package app.launcher;

public final class ResetAnalyticsTask extends MeasurementTask {
    public final MeasurementHost client;

    public ResetAnalyticsTask(MeasurementHost client) {
        super(client, true);
        this.client = client;
    }

    @Override
    public final void run() {
        MeasurementService service = this.client.service;
        CacheWarmer.checkNotNull(service);
        service.resetAnalyticsData(timestamp);
    }
}
