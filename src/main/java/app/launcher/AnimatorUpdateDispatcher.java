package app.launcher;

import android.animation.ValueAnimator;

/**
 * Passes each frame of an animation on to its owner. Kind 1: a released list item on its way back
 * into place ({@link RevealAnimatorListener}) keeps the animation's fraction.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    public AnimatorUpdateDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 1:
                ((RevealAnimatorListener) this.owner).fraction = animation.getAnimatedFraction();
                return;
            default:
                throw new IllegalStateException("No animation update of kind " + this.kind);
        }
    }
}
