package app.launcher;

public interface SessionCallbacks {
    void onSessionEvent(TintHolder tint, SessionEvent event);

    Object createResult(ActionCallback callback, Continuation2 continuation);

    boolean isReady();
}
