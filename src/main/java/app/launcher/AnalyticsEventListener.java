package app.launcher;

import android.os.Bundle;

/** Hears the analytics events that the measurement client logs (origin: who logged it). */
public interface AnalyticsEventListener {
    void onEvent(String origin, String name, Bundle params);
}
