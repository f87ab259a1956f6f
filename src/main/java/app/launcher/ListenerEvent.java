package app.launcher;

/** Hears the start and the end of the animation of a ListenerHolder (AnimatorCallbacks kind 2). */
public interface ListenerEvent {
    void onStart(ListenerHolder holder);

    void onEnd(ListenerHolder holder);
}
