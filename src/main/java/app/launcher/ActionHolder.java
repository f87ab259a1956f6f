package app.launcher;

/** Something that runs an animation and must hear when it has finished (AnimatorCallbacks kind 1). */
public interface ActionHolder {
    void onAnimationFinished();
}
