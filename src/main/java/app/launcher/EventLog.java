package app.launcher;

/** Base of the log part of a crash report event (AnalyticsEvent). */
public abstract class EventLog {
}
