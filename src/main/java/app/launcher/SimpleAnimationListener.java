package app.launcher;

import android.view.animation.Animation;

/**
 * An {@link Animation.AnimationListener} for listeners that act only at the end of an animation: the start
 * and repeat callbacks have nothing to do.
 */
public abstract class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
        // only the end of an animation is acted on
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // only the end of an animation is acted on
    }

    @Override
    public abstract void onAnimationEnd(Animation animation);
}
