package app.launcher;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Animation curves of the onboarding, purchase and slideshow screens. */
public final class AnimationInterpolators {
    public static final Interpolator accelerate = new AccelerateInterpolator();
    public static final Interpolator ACCELERATE = accelerate;
    public static final Interpolator decelerate = new DecelerateInterpolator();
    public static final Interpolator DECELERATE = decelerate;
    /** Decelerates harder than {@link #DECELERATE}: most of the way is covered at the start. */
    public static final Interpolator DECELERATE_FAST = new DecelerateInterpolator(2.5f);
    /** Fading in: linear out, slow in. */
    public static final Interpolator fadeIn = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
    public static final Interpolator fadeInInterpolator = fadeIn;
    /** Fading out: fast out, linear in. */
    public static final Interpolator fadeOut = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Interpolator fadeOutInterpolator = fadeOut;
    /** Material "standard": fast out, slow in. */
    public static final Interpolator DEFAULT = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Interpolator INTERPOLATOR = DEFAULT;

    private AnimationInterpolators() {
    }
}
