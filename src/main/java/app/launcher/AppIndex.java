/*
 * Reads and writes stored app data on the IO dispatcher, using the context and shared preferences
 * given at construction, and supplies the current time in whole seconds.
 */
package app.launcher;

import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.content.SharedPreferences;

public final class AppIndex {
    public final Context context;
    public final SharedPreferences prefs;

    public AppIndex(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public final Object readData(ContinuationBase continuation) {
        // withContext moves the read block onto the IO dispatcher and suspends the caller's
        // continuation until it finishes.
        return ContextBuilders.withContext(Dispatchers.getIO(), new ReadDataBlock(this, null), continuation);
    }

    public final Object writeData(Continuation2 continuation) {
        return ContextBuilders.withContext(Dispatchers.getIO(), new DeviceIdKeyGenerator(this, null), continuation);
    }

    /** The time now in seconds since the epoch, as the weather call's body carries it. */
    public final long currentTimestamp() {
        // Integer division drops the fraction, so 1,700,000,000,999 ms becomes 1,700,000,000 s.
        return System.currentTimeMillis() / 1000L;
    }
}
