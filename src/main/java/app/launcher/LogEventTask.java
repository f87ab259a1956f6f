package app.launcher;

import android.os.Bundle;

/**
 * Logs one analytics event on the measurement client's thread; external says that another SDK part
 * logged it through the connector (then its origin is kept), else the app did.
 */
public final class LogEventTask implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean external;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean external) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.external = external;
    }

    @Override
    public void run() {
        this.client.record(this.external ? this.origin : "app", this.name, this.params != null ? this.params : new Bundle());
    }
}
