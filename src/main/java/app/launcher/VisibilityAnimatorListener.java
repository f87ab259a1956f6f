/*
 * Tracks one animator run on its host. On start it makes the controller's view visible and records
 * the running animator with state 1, and on end it resets both to 0 and null. Only an end that was
 * not preceded by a cancel applies the final visibility and calls the callback.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visibleOnEnd;
    public final AnimationCallback callback;
    public final AnimationOwner host;
    /**
     * Set by onAnimationCancel, which Android runs before onAnimationEnd, so a cancelled run still
     * resets host state but skips the final visibility and callback.
     */
    public boolean cancelled;

    public VisibilityAnimatorListener(
            AnimationOwner host,
            boolean visibleOnEnd,
            AnimationCallback callback
    ) {
        this.host = host;
        this.visibleOnEnd = visibleOnEnd;
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        host.controller.setVisibility(View.VISIBLE, visibleOnEnd);
        host.animationState = 1;
        host.currentAnimator = animation;
        // Cleared on start so a listener reused for a new run is not left in the cancelled state.
        cancelled = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        host.animationState = 0;
        host.currentAnimator = null;
        if (!cancelled) {
            host.controller.setVisibility(
                    visibleOnEnd
                            ? View.GONE
                            : View.INVISIBLE,
                    visibleOnEnd
            );
            if (callback != null) {
                callback.onAnimationFinished();
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
