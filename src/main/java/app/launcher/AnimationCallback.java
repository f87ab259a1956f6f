package app.launcher;

/**
 * Told when a floating button's show or hide animation has run to its end without being cancelled
 * (VisibilityAnimatorListener calls it once the button has its final visibility).
 */
public interface AnimationCallback {
    void onAnimationFinished();
}
