package app.launcher;

import android.os.Bundle;

/**
 * The crash-log part's event listener: the analytics events that it did not log itself become breadcrumbs
 * of the next crash report, so they go to its listener.
 */
public final class CrashLogListener implements AnalyticsEventListener {
    public final MeasurementSdk sdk;
    public final AnalyticsEventListener listener;

    public CrashLogListener(MeasurementSdk sdk, AnalyticsEventListener listener) {
        this.sdk = sdk;
        this.listener = listener;
        ((MeasurementClient) sdk.client).addListener(this);
    }

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        if ("clx".equals(origin)) {
            return;
        }
        this.listener.onEvent(origin, name, params);
    }
}
