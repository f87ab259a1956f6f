package app.launcher;

import android.animation.TimeInterpolator;

/** How a header is revealed: it fades in and slides up by {@code offsetDp} over {@code duration} ms, after {@code startDelay} ms. */
public final class HeaderAnimationSpec {
    public final long duration;
    public final long startDelay;
    public final float offsetDp;
    public final TimeInterpolator interpolator;

    public HeaderAnimationSpec(long duration, long startDelay, float offsetDp, TimeInterpolator interpolator) {
        this.duration = duration;
        this.startDelay = startDelay;
        this.offsetDp = offsetDp;
        this.interpolator = interpolator;
    }
}
