package app.launcher;

import android.util.Log;

/** The launcher model's debug log: {@code LogProvider.logger.log(...)} writes a line under its tag. */
public final class LogProvider {
    public static final LogProvider logger = new LogProvider("LauncherModel");

    public final String tag;

    public LogProvider(String tag) {
        this.tag = tag;
    }

    public final void log(String message) {
        Log.d(this.tag, message);
    }
}
