package app.launcher;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/** The launcher's shared animation curves, for view, property and value animations. */
public final class Interpolators {
    /** Constant speed. */
    public static final Interpolator LINEAR = new LinearInterpolator();
    /** Material "standard": fast out, slow in, for moves between two places on screen. */
    public static final Interpolator standard = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    /** Material "decelerate": linear out, slow in, for what comes on screen. */
    public static final Interpolator enter = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
    /** Material "accelerate": fast out, linear in, for what leaves the screen. */
    public static final Interpolator exit = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    /** Fading in: starts at once and settles. */
    public static final Interpolator fadeIn = enter;
    public static final Interpolator FADE_IN = fadeIn;
    /** Fading out: starts slowly and speeds up to the end. */
    public static final Interpolator fadeOut = exit;
    /** A plain fade, at constant speed. */
    public static final Interpolator fade = LINEAR;
    public static final Interpolator FADE = LINEAR;
    public static final Interpolator decelerate = new DecelerateInterpolator();
    public static final Interpolator DECELERATE = decelerate;
    /** Slides in from outside, slowing to a stop. */
    public static final Interpolator SLIDE_IN = new DecelerateInterpolator(1.5f);
    /** Position changes of items that move within the screen. */
    public static final Interpolator POSITION = standard;
    public static final Interpolator INTERPOLATOR = standard;
    public static final Interpolator DEFAULT = standard;
    /** Eases in and out. */
    public static final Interpolator EASE = new AccelerateDecelerateInterpolator();

    private Interpolators() {
    }
}
