package app.launcher;

import android.util.Log;

import java.util.Locale;

/** Writes the asset-pack messages to the log under its tag, the arguments formatted into the message. */
public final class AssetLogger {
    public final String tag;

    public AssetLogger(String tag) {
        this.tag = tag;
    }

    public final int log(String message, Object... args) {
        if (!Log.isLoggable(this.tag, Log.INFO)) {
            return 0;
        }
        String text = args.length > 0 ? String.format(Locale.US, message, args) : message;
        return Log.i(this.tag, text);
    }
}
