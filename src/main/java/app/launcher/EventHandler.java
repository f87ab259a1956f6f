package app.launcher;

import android.os.Bundle;

/** Receives a measurement event logged through an event handler proxy. */
public interface EventHandler {
    void logEvent(long timestamp, Bundle params, String origin, String name);
}
