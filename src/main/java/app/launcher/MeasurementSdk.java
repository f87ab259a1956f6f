package app.launcher;

/** The measurement SDK as the analytics connector sees it: its client ({@link MeasurementClient}). */
public final class MeasurementSdk {
    public final Object client;

    public MeasurementSdk(MeasurementClient client) {
        this.client = client;
    }
}
