package app.launcher;

/** Told when a view's transition or animation is over (TaskRunner kind 3, after the container ends the view's transition). */
public interface TransitionCallback {
    void finish();
}
