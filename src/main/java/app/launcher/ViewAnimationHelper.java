/*
 * Posts a runnable to run on a view's next animation frame after a delay in milliseconds.
 */
package app.launcher;

import android.view.View;

public abstract class ViewAnimationHelper {
    public static final void postDelayed(View view, Runnable runnable, long delay) {
        view.postOnAnimationDelayed(runnable, delay);
    }
}
