package app.launcher;

/** Told when an {@link ElevationAnimator}'s spring comes to rest, or is cancelled before it does. */
public interface ElevationListener {
    void onSpringAtRest(ElevationAnimator animator, boolean canceled);
}
