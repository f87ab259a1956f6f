/*
 * Picks an insets-animation implementation by API level: on API 30 and above it wraps a platform
 * WindowInsetsAnimation, and below that it stores the raw parameters in BaseImpl.
 */
package app.launcher;

import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.DecelerateInterpolator;

public final class InsetsAnimationCompat {
    public InsetsAnimationImpl impl;

    public InsetsAnimationCompat(int typeMask, DecelerateInterpolator decelerateInterpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsAnimationWrapper(InsetsUtils.createAnimation(typeMask, decelerateInterpolator, durationMillis));
        } else {
            this.impl = new BaseImpl(typeMask, decelerateInterpolator, durationMillis);
        }
    }

    public InsetsAnimationCompat(WindowInsetsAnimation windowInsetsAnimation) {
        // The chained call first builds a throwaway implementation. On API 30 and above it is
        // replaced by a wrapper around the given animation. Below 30 the BaseImpl with zero mask,
        // null interpolator and zero duration stays, and the argument is ignored.
        this(0, null, 0L);
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsAnimationWrapper(windowInsetsAnimation);
        }
    }
}
