package app.launcher;

/** Hears the start and the end of the animation of an AnimationListenerHolder (AnimatorCallbacks kind 2). */
public interface ListenerEvent {
    void onStart(AnimationListenerHolder holder);

    void onEnd(AnimationListenerHolder holder);
}
