package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawable helpers. */
public abstract class DrawableUtils {
    /** The drawable of a resource, vector drawables included, themed by the context. */
    public static Drawable loadDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
