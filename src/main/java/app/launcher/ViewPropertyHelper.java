package app.launcher;

import android.view.View;

/** Direct calls to the View methods that transitions use; callers catch NoSuchMethodError where a platform lacks one. */
public final class ViewPropertyHelper {
    private ViewPropertyHelper() {
    }

    public static void setImportance(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
