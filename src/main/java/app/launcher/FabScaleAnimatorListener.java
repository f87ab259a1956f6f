/*
 * Applies one frame of a floating action button animation from the animator's current fraction.
 * Each update recomputes the button's alpha and scale, and the holder's translationY and rotation
 * matrix, from start values fixed at construction. The same Matrix instance is changed by
 * holder.applyRotation and then set on the button on every frame.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.animation.AnimationUtils;

public final class FabScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FabHolder holder;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    public final float startScale;
    public final float startScaleY;
    public final float startTranslationX;
    public final float startTranslationY;
    public final Matrix imageMatrix;

    public FabScaleAnimatorListener(FabHolder holder, float startAlpha, float endAlpha, float startScaleX, float startScale, float startScaleY, float startTranslationX, float startTranslationY, Matrix imageMatrix) {
        this.holder = holder;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.startScale = startScale;
        this.startScaleY = startScaleY;
        this.startTranslationX = startTranslationX;
        this.startTranslationY = startTranslationY;
        this.imageMatrix = imageMatrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        float v = (Float) it.getAnimatedValue();
        // Alpha changes only while the fraction is between 0 and 0.2 and stays at endAlpha after
        // that; at a fraction of 0.1 it is halfway between the two.
        holder.button.setAlpha(AnimationUtils.lerp(this.startAlpha, this.endAlpha, 0.0f, 0.2f, v));
        // Scale runs linearly from startScaleX at fraction 0 to startScale at fraction 1; going
        // from 0.5 to 1, a fraction of 0.5 gives 0.75.
        holder.button.setScaleX((this.startScale - this.startScaleX) * v + this.startScaleX);
        holder.button.setScaleY((this.startScale - this.startScaleY) * v + this.startScaleY);
        // Interpolates from startTranslationY toward startTranslationX, and applyRotation on the
        // next line receives the same value.
        holder.translationY = AnimationUtils.lerp(this.startTranslationY, this.startTranslationX, v);
        holder.applyRotation(AnimationUtils.lerp(this.startTranslationY, this.startTranslationX, v), this.imageMatrix);
        holder.button.setImageMatrix(this.imageMatrix);
    }
}
