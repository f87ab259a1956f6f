package app.launcher;

import android.util.Log;

/**
 * The app's loggers, each writing to the system log under its own tag: DEFAULT for general messages,
 * TREE for the app tree's changes (apps and shortcuts added, updated, removed), sink for the billing flow.
 */
public final class Logs {
    public static final Logs DEFAULT = new Logs("Launcher");
    public static final Logs TREE = new Logs("LauncherTree");
    public static final Logs sink = new Logs("LauncherBilling");

    public final String tag;

    public Logs(String tag) {
        this.tag = tag;
    }

    /** Logs a debug message; with arguments the message is a {@link String#format} pattern. */
    public void debug(String message, Object... args) {
        Log.d(this.tag, args.length == 0 ? message : String.format(message, args));
    }

    /** Logs an informational message. */
    public void log(String message) {
        Log.i(this.tag, message);
    }
}
