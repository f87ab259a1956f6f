package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/**
 * The scale animation state of a drawable: whether its animator has run to the end. On each
 * frame of the animator a {@link ScaleStateUpdater} brings {@link #complete} up to date and
 * redraws the drawable when it changes.
 */
public final class ScaleState {
    public final Drawable drawable;
    public final ValueAnimator animator;
    public boolean complete;

    public ScaleState(Drawable drawable, ValueAnimator animator) {
        this.drawable = drawable;
        this.animator = animator;
        final ScaleStateUpdater updater = new ScaleStateUpdater(this);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                updater.updateEnabled();
            }
        });
    }
}
