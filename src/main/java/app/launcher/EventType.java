package app.launcher;

/** What an {@link AppOpenEvent} records: an app launched, or opened from one of its notifications. */
public enum EventType {
    NOTIFICATION_OPEN,
    APP_LAUNCH
}
