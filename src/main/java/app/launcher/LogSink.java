package app.launcher;

import java.util.Collections;
import java.util.List;

/**
 * Where a part of the launcher writes its log lines. log() takes an android.util.Log priority, the
 * message, its arguments (appended after it), whether to add the caller's details and whether the line
 * is an error; info() and infoFormat() are the plain INFO forms.
 */
public interface LogSink {
    void log(int level, String message, List<?> args, boolean includeDetails, boolean logError);

    default void info(String message) {
        log(android.util.Log.INFO, message, Collections.emptyList(), false, false);
    }

    default void infoFormat(String format, Object... args) {
        info(String.format(format, args));
    }
}
