package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.ProgressBar;

import dralalio.launcher.R;

/** Tints a rating or seek bar with the theme's accent colour (the app theme's {@code colorAccent}). */
public final class RatingBarTinter {
    private RatingBarTinter() {
    }

    public static void applyTint(Context context, ProgressBar bar) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(R.attr.colorAccent, value, true)) {
            return;
        }
        int color = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        ColorStateList tint = ColorStateList.valueOf(color);
        bar.setProgressTintList(tint);
        bar.setSecondaryProgressTintList(tint);
    }
}
