package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Ends a reveal transition: when the animation ends (or is cancelled) the target drops the clip the
 * transition gave it and the given callback runs.
 */
public final class RevealEndListener extends AnimatorListenerAdapter {
    public final View target;
    public final Runnable onEnd;
    private boolean ended;

    public RevealEndListener(View target, Runnable onEnd) {
        this.target = target;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.ended) {
            return;
        }
        this.ended = true;
        this.target.setClipToOutline(false);
        this.target.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        this.onEnd.run();
    }
}
