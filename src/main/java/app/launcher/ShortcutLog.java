package app.launcher;

import android.util.Log;

import java.util.List;

/** The log of the launcher-apps callbacks (ShortcutCallback): lines go to logcat under the tag "Shortcuts". */
public final class ShortcutLog {
    public static final String TAG = "Shortcuts";

    public static final LogSink sink = new LogSink() {
        @Override
        public void log(int level, String message, List<?> args, boolean includeDetails, boolean logError) {
            StringBuilder line = new StringBuilder(message);
            for (Object arg : args) {
                line.append(' ').append(arg);
            }
            if (includeDetails) {
                line.append(" [").append(Thread.currentThread().getName()).append(']');
            }
            Log.println(logError ? Log.ERROR : level, TAG, line.toString());
        }
    };

    private ShortcutLog() {
    }
}
