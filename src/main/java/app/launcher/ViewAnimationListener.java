/*
 * Animation listener for an overlay view. When the animation ends, it posts a TaskRunner built
 * with the animator, view, effect and 3 to the animator's container. The start and end callbacks
 * also format the operation when level 2 logging is enabled.
 */
package app.launcher;

import android.view.View;
import android.view.animation.Animation;

import java.util.Objects;

public final class ViewAnimationListener implements Animation.AnimationListener {
    public final AnimationOperation height;
    public final OverlayAnimator animator;
    public final View view;
    public final AnimationEffect willAnimate;

    public ViewAnimationListener(View view, AnimationEffect willAnimate, OverlayAnimator overlayAnimator, AnimationOperation height) {
        this.animator = overlayAnimator;
        this.view = view;
        this.willAnimate = willAnimate;
        this.height = height;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        OverlayAnimator overlayAnimator = this.animator;
        // Posting queues the task on the container's message queue, so it runs after this end
        // callback returns rather than inside it.
        overlayAnimator.container.post(new TaskRunner(overlayAnimator, this.view, this.willAnimate, 3));
        if (OverlayConfig.isLoggable(2)) {
            Objects.toString(this.height);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (OverlayConfig.isLoggable(2)) {
            Objects.toString(this.height);
        }
    }
}
