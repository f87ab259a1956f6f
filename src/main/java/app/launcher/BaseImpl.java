package app.launcher;

import android.view.animation.Interpolator;

/** The insets animation below Android 11, where the launcher keeps its state itself. */
public final class BaseImpl extends InsetsAnimationImpl {
    public BaseImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
