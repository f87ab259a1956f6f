package app.launcher;

import android.view.WindowInsetsAnimation;

/**
 * A window-insets animation callback that a view registers through
 * {@link InsetsUtils#setInsetsAnimationCallback}; subclasses follow the insets while the IME or the
 * system bars animate in and out.
 */
public abstract class InsetsAnimationListener extends WindowInsetsAnimation.Callback {
    public InsetsAnimationListener(int dispatchMode) {
        super(dispatchMode);
    }
}
