/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationImpl base. The duration is read
 * directly from the wrapped animation, while fraction, interpolated fraction and type mask go
 * through InsetsUtils helpers.
 */
package app.launcher;

import android.view.WindowInsetsAnimation;

/**
 * Wraps a platform WindowInsetsAnimation.
 */
public final class WindowInsetsAnimationWrapper extends InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationWrapper(WindowInsetsAnimation animation) {
        // The base receives zeros and null because the overridden members here read the wrapped
        // animation instead.
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public final long getDurationMillis() {
        return animation.getDurationMillis();
    }

    @Override
    public final void setFraction(float fraction) {
        InsetsUtils.setFraction(animation, fraction);
    }

    @Override
    public final float getInterpolatedFraction() {
        return InsetsUtils.getInterpolatedFraction(animation);
    }

    @Override
    public final int getTypeMask() {
        return InsetsUtils.getTypeMask(animation);
    }
}
