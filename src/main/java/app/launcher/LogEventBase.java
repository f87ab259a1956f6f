package app.launcher;

/** Base of a transport log event (AutoLogEvent holds its values). */
public abstract class LogEventBase {
}
