package app.launcher;

import android.os.Bundle;

/** Logs named analytics events, with no parameters, to the app's analytics sink. */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static void log(AnalyticsTracker tracker, String event) {
        tracker.logEvent(new Bundle(), event);
    }
}
