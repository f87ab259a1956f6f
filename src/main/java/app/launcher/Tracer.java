package app.launcher;

import android.util.Log;

import java.util.ArrayDeque;

/**
 * The launcher's start-up trace: callers note steps (log) and layout passes (logSection) as they run;
 * the notes are kept, time-stamped since the first one, in a bounded buffer, and written to the log in
 * one go when flush() is called (once the launcher has finished starting).
 */
public final class Tracer {
    private static final String TAG = "Tracer";
    private static final int MAX_ENTRIES = 200;
    private static final ArrayDeque<String> entries = new ArrayDeque<>();
    private static long startNanos = -1L;

    private Tracer() {
    }

    public static synchronized void log(String message) {
        long now = System.nanoTime();
        if (startNanos < 0L) {
            startNanos = now;
        }
        if (entries.size() >= MAX_ENTRIES) {
            entries.removeFirst();
        }
        long elapsedMs = (now - startNanos) / 1000000L;
        entries.addLast("+" + elapsedMs + "ms " + message);
    }

    public static void logSection(String section) {
        log("section " + section);
    }

    public static synchronized void flush() {
        while (!entries.isEmpty()) {
            Log.d(TAG, entries.removeFirst());
        }
    }
}
