package app.launcher;

/**
 * The analytics client with its connected {@link MeasurementService}: the same service as the
 * {@link AdManager#tracker} its exposure tasks use, under the type that also answers the client's queries
 * ({@link AnalyticsTask}).
 */
public class MeasurementHost extends AdManager {
    public MeasurementService service;

    public MeasurementHost(MeasurementService service) {
        super(service);
        this.service = service;
    }
}
