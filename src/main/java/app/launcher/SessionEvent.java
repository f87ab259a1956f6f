package app.launcher;

/** An event of an icon-pack session that {@link SessionCallbacks#onSessionEvent} hands on with the session's tint. */
public interface SessionEvent {
}
