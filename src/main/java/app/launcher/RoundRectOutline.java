/*
 * Outline provider whose rounded rectangle follows a ValueAnimator's current fraction,
 * interpolating the four edges and the corner radius between start and end values. Android caches
 * a view's outline, so the view's outline must be invalidated as the animator advances for the
 * shape to move.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutline extends ViewOutlineProvider {
    public final RectF startRect;
    public final RectF endRect;
    public final ValueAnimator animator;
    public final float startRadius;
    public final float endRadius;

    public RoundRectOutline(RectF rectF, RectF rectF2, ValueAnimator valueAnimator, float f, float f2) {
        this.startRect = rectF;
        this.endRect = rectF2;
        this.animator = valueAnimator;
        this.startRadius = f;
        this.endRadius = f2;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Edges come from Interpolation.lerp and are truncated to int; the radius is linear, e.g.
        // start 0, end 20, fraction 0.25 gives 5.
        outline.setRoundRect((int)Interpolation.lerp(this.endRect.left, this.startRect.left, this.animator.getAnimatedFraction(), this.startRect.left), (int)Interpolation.lerp(this.endRect.top, this.startRect.top, this.animator.getAnimatedFraction(), this.startRect.top), (int)Interpolation.lerp(this.endRect.right, this.startRect.right, this.animator.getAnimatedFraction(), this.startRect.right), (int)Interpolation.lerp(this.endRect.bottom, this.startRect.bottom, this.animator.getAnimatedFraction(), this.startRect.bottom), this.startRadius + (this.endRadius - this.startRadius) * this.animator.getAnimatedFraction());
    }
}
