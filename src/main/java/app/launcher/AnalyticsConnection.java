package app.launcher;

import android.os.Bundle;

/** How the app's other SDK parts (messaging, crash logs, personalization) log analytics events and listen to them. */
public interface AnalyticsConnection {
    void logEvent(String origin, String name, Bundle params);

    ListenerHandle registerListener(String origin, AnalyticsEventListener listener);
}
