package app.launcher;

import android.view.View;

/**
 * Something whose {@link #targetView}'s alpha an animation drives.
 */
public abstract class AlphaTargetBase {
    public final View targetView;

    public AlphaTargetBase(View targetView) {
        this.targetView = targetView;
    }
}
