package app.launcher;

/** How urgently a reported event must be sent. */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
