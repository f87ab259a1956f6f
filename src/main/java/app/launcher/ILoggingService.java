/*
 * Binder interface for logging a named event with its origin, timestamp and parameter bundle, and
 * for reading a version number.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IInterface;

public interface ILoggingService extends IInterface {
    void logEvent(long timestamp, Bundle params, String event, String origin);

    int getVersion();
}
