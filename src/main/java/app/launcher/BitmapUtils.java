package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Tinting helpers for drawables and image views. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Tints the drawable (its own mutable copy of the shared state) with the colour. */
    public static void tint(Drawable drawable, int color) {
        drawable.mutate();
        drawable.setTint(color);
    }

    /** Tints the image view's drawable with the colour list. */
    public static void setTint(ImageView imageView, ColorStateList tint) {
        imageView.setImageTintList(tint);
    }

    /** Tints the image view's drawable with one colour. */
    public static void setTint(ImageView imageView, int color) {
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }

    /** No continuations to resume: what a freed flow slot hands back when nobody waits on it. */
    public static final Continuation2[] EMPTY_ARRAY = new Continuation2[0];
}
