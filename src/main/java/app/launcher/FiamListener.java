package app.launcher;

import android.os.Bundle;

/**
 * The in-app messaging part's event listener: in-app messages are triggered by analytics events, so every
 * event that the messaging part did not log itself goes to its listener.
 */
public final class FiamListener implements AnalyticsEventListener {
    public final MeasurementSdk sdk;
    public final AnalyticsEventListener listener;

    public FiamListener(MeasurementSdk sdk, AnalyticsEventListener listener) {
        this.sdk = sdk;
        this.listener = listener;
        ((MeasurementClient) sdk.client).addListener(this);
    }

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        if ("fiam".equals(origin)) {
            return;
        }
        this.listener.onEvent(origin, name, params);
    }
}
