/*
 * Passes analytics events from named origins to a measurement client and keeps at most one event
 * listener per origin. logEvent runs three filter checks before it queues a log task on the SDK's
 * client. registerListener creates a listener only for the "fiam" and "clx" origins, stores it in
 * the shared concurrent map under the origin and returns a handle naming that origin.
 */
package app.launcher;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public final class EventLogger implements AnalyticsConnection {
    public static volatile EventLogger instance = null;
    public final MeasurementSdk sdk;
    public final ConcurrentHashMap listeners;

    public EventLogger(MeasurementSdk measurementSdk) {
        CacheWarmer.checkNotNull(measurementSdk);
        this.sdk = measurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String str, String str2, Bundle bundle) {
        if (!AnalyticsFilters.blockedOrigins.contains(str) && AnalyticsFilters.hasValidParams(bundle, str2) && AnalyticsFilters.isAllowedEvent(str, str2, bundle)) {
            // Only the "_ae" event from the "clx" origin gets the extra "_r" value of 1, added to
            // the caller's bundle before it is queued.
            if ("_ae".equals(str2) && "clx".equals(str)) {
                bundle.putLong("_r", 1);
            }
            MeasurementClient client = (MeasurementClient) this.sdk.client;
            client.enqueue(new LogEventTask(client, str, str2, bundle, true));
        }
    }

    // an origin may only register while it has no listener stored yet
    public final ListenerHandle registerListener(String str, AnalyticsEventListener baseMessageHandler) {
        Object listener;
        // An empty origin passes this check even when an entry is stored under it.
        if (!AnalyticsFilters.blockedOrigins.contains(str) && (str.isEmpty() || !this.listeners.containsKey(str) || this.listeners.get(str) == null)) {
            if ("fiam".equals(str)) {
                listener = new FiamListener(this.sdk, baseMessageHandler);
            } else if ("clx".equals(str)) {
                listener = new CrashLogListener(this.sdk, baseMessageHandler);
            } else {
                listener = null;
            }
            // Origins other than "fiam" and "clx" get null, and nothing is stored for them.
            if (listener == null) {
                return null;
            }
            this.listeners.put(str, listener);
            return new ListenerHandle(this, str);
        }
        return null;
    }
}
