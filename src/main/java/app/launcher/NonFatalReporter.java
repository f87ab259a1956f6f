package app.launcher;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the error events of the running sessions (CrashHandler): each report records the throwable,
 * its thread, the session, the event type ("error" for a non-fatal one) and its time in seconds, and
 * logs it. At most {@link #MAX_EVENTS} events are kept; the oldest go first.
 */
public final class NonFatalReporter {
    public static final int MAX_EVENTS = 64;

    public final List events = new ArrayList();

    public static final class Event {
        public final String sessionId;
        public final String type;
        public final long timestampSeconds;
        public final boolean fatal;
        public final String threadName;
        public final String stackTrace;

        public Event(String sessionId, String type, long timestampSeconds, boolean fatal, String threadName, String stackTrace) {
            this.sessionId = sessionId;
            this.type = type;
            this.timestampSeconds = timestampSeconds;
            this.fatal = fatal;
            this.threadName = threadName;
            this.stackTrace = stackTrace;
        }
    }

    public final synchronized void report(Throwable throwable, Thread thread, String sessionId, String type, long timestampSeconds, boolean fatal) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        Event event = new Event(sessionId, type, timestampSeconds, fatal, thread != null ? thread.getName() : null, trace.toString());
        if (this.events.size() >= MAX_EVENTS) {
            this.events.remove(0);
        }
        this.events.add(event);
        Log.w("CrashHandler", "Recorded " + type + " event for session " + sessionId, throwable);
    }

    public final synchronized List eventsOf(String sessionId) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < this.events.size(); i++) {
            Event event = (Event) this.events.get(i);
            if (event.sessionId.equals(sessionId)) {
                result.add(event);
            }
        }
        return result;
    }
}
