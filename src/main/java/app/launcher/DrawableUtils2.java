/*
 * Static forwarders to platform accessors on Drawable, DrawableContainer state and InsetDrawable.
 * Each method passes its arguments through unchanged and returns whatever the platform call
 * returns, adding no checks or defaults.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;

public abstract class DrawableUtils2 {
    public static int getAlpha(Drawable drawable) {
        return drawable.getAlpha();
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return drawable.isAutoMirrored();
    }

    /**
     * The index is handed straight to the container state; range handling is left to the platform.
     */
    public static Drawable getChild(DrawableContainer.DrawableContainerState drawableContainerState, int i) {
        return drawableContainerState.getChild(i);
    }

    public static void setAutoMirrored(Drawable drawable, boolean z) {
        drawable.setAutoMirrored(z);
    }

    public static Drawable getDrawable(InsetDrawable insetDrawable) {
        return insetDrawable.getDrawable();
    }
}
