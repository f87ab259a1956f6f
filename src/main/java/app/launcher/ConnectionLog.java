package app.launcher;

import android.util.Log;

/** Logs the Sesame bridge's connection events (connect, disconnect) to the system log. */
public final class ConnectionLog {
    public static final ConnectionLog INSTANCE = new ConnectionLog();
    public static final String TAG = "SesameConnection";

    private ConnectionLog() {
    }

    public final void log(String message) {
        Log.d(TAG, message);
    }
}
