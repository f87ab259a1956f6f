/*
 * Applies each animation frame to a target chosen by kind: 0 fades a ScrollbarHandle, 1 redraws a
 * view's outline, 2 fades an overlay drawable and records the fraction, and any other kind sets a
 * holder's view alpha. The target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import dralalio.launcher.scrollbar.ScrollbarHandle;

/**
 * Animator update listener that applies the animated value to the target selected by {@code kind}.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                View v = (ScrollbarHandle) target;
                int flags = ScrollbarHandle.flags;
                // Alpha follows the animator's interpolated fraction rather than its animated
                // value.
                v.setAlpha(valueAnimator.getAnimatedFraction());
                return;
            }
            case 1: {
                ((View) target).invalidateOutline();
                return;
            }
            case 2: {
                OverlayHolder v = (OverlayHolder) target;
                ColorDrawable colorDrawable = OverlayHolder.colorDrawable;
                // The animator must produce Float values; for example, 0.5 gives drawable alpha
                // (int) 127.5 = 127.
                float fraction = (Float) valueAnimator.getAnimatedValue();
                v.overlayDrawable.setAlpha((int) (255.0F * fraction));
                // Keeps the latest fraction on the holder so it can be read back between frames.
                v.fraction = fraction;
                return;
            }
            default: {
                AlphaTargetBase c = (AlphaTargetHolder) target;
                // The animated value must be a Float and is used directly as view alpha.
                float alpha = (Float) valueAnimator.getAnimatedValue();
                c.targetView.setAlpha(alpha);
                return;
            }
        }
    }
}
