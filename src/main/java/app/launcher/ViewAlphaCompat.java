/*
 * Reads and writes view alpha through ViewPropertyHelper, falling back to View's own alpha methods
 * once the helper fails.
 */
package app.launcher;

import android.view.View;

public abstract class ViewAlphaCompat {
    /**
     * Static, so the first NoSuchMethodError in any instance turns the helper off for all
     * instances for the rest of the process.
     */
    public static boolean useViewPropertyHelper = true;

    public float getViewAlpha(View view) {
        if (useViewPropertyHelper) {
            try {
                return ViewPropertyHelper.getAlpha(view);
            } catch (NoSuchMethodError e) {
                useViewPropertyHelper = false;
            }
        }
        // Reached when the helper is disabled or has just thrown.
        return view.getAlpha();
    }

    public void setViewAlpha(View view, float alpha) {
        if (useViewPropertyHelper) {
            try {
                ViewPropertyHelper.setAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                useViewPropertyHelper = false;
            }
        }
        view.setAlpha(alpha);
    }
}
