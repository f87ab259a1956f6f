package app.launcher;

import android.content.res.ColorStateList;
import android.view.View;

/** Small view helpers. */
public final class ViewCompatUtils {
    private ViewCompatUtils() {
    }

    /** Tints the view's background with one color. */
    public static void setBackgroundTint(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
