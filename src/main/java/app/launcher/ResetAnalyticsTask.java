package app.launcher;

public final class ResetAnalyticsTask extends AnalyticsTask {
    public final AnalyticsClient client;

    public ResetAnalyticsTask(AnalyticsClient client) {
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
