package app.launcher;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement client: runs its tasks (such as {@link LogEventTask}) one after another on its own thread
 * and hands each logged event to the listeners that are registered with it. No backend: events go to the log.
 */
public final class MeasurementClient {
    public static final String TAG = "Measurement";

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "measurement");
        thread.setDaemon(true);
        return thread;
    });
    public final CopyOnWriteArrayList<AnalyticsEventListener> listeners = new CopyOnWriteArrayList<>();

    public final void enqueue(Runnable task) {
        this.executor.execute(task);
    }

    public final void addListener(AnalyticsEventListener listener) {
        this.listeners.addIfAbsent(listener);
    }

    public final void removeListener(AnalyticsEventListener listener) {
        this.listeners.remove(listener);
    }

    /** Records one event: logs it and tells every listener. */
    public final void record(String origin, String name, Bundle params) {
        Log.d(TAG, "Event " + name + " from " + (origin != null ? origin : "app") + ": " + params);
        for (AnalyticsEventListener listener : this.listeners) {
            listener.onEvent(origin, name, params);
        }
    }
}
