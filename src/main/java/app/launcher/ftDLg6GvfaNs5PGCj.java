package app.launcher;

import android.graphics.drawable.Drawable;

/** The purchase screen's drawable tinting under the name it calls it by: BitmapUtils.tint. */
public final class ftDLg6GvfaNs5PGCj {
    private ftDLg6GvfaNs5PGCj() {
    }

    /** Tints {@code drawable} (its own mutable copy) with {@code color}. */
    public static void CGVALu9H2Gh6RGklLU(Drawable drawable, int color) {
        BitmapUtils.tint(drawable, color);
    }
}
