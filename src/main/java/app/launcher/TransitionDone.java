package app.launcher;

/**
 * The effect an animation of an OverlayAnimator's view carries: ViewAnimationListener hands it on, and
 * TaskRunner (kind 3) finishes it once the animation has ended.
 */
public interface TransitionDone extends TransitionCallback {
}
