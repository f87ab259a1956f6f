package app.launcher;

import android.view.ViewGroup;

/**
 * The view-change animator of one container (androidx Fragment's special-effects controller, as the
 * first commit copies it): the queued view changes (PendingView, TaskRunner kind 1) and the animations
 * (ViewAnimationListener, TaskRunner kind 3) run on its container.
 */
public final class OverlayAnimator {
    public final ViewGroup container;

    public OverlayAnimator(ViewGroup container) {
        this.container = container;
    }
}
