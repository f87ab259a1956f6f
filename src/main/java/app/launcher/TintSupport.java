package app.launcher;

import android.content.Context;
import android.widget.SeekBar;

/** Tints a seek bar's track and thumb with the theme's accent colour. */
public final class TintSupport {
    private TintSupport() {
    }

    public static void apply(Context context, SeekBar seekBar) {
        RatingBarTinter.applyTint(context, seekBar);
        android.content.res.ColorStateList tint = seekBar.getProgressTintList();
        if (tint != null) {
            seekBar.setThumbTintList(tint);
        }
    }
}
