package app.launcher;

import android.util.Log;

import java.util.Locale;

/**
 * The log of the Sesame bridge code (BridgeManager, BridgeServiceConnection and their callbacks):
 * the bridge catches every failure of the other app's service and reports it here instead of
 * letting it reach the launcher.
 */
public final class AnimatableFactory {
    public static final String TAG = "SesameBridge";

    private AnimatableFactory() {
    }

    /** A failure of a bridge call: logged as an error with its stack trace. */
    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    /** A failure that the bridge recovers from (it answers with a default): logged with its stack trace. */
    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    /** A warning, its message formatted from the format and arguments as String.format does. */
    public static void logWarning(String format, Object... args) {
        Log.w(TAG, String.format(Locale.US, format, args));
    }
}
