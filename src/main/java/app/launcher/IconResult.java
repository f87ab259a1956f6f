package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * What an Anycons renderer drew for one icon, with whether the art is meant for a light background
 * (LayeredIconRenderer: the theme is light).
 */
public final class IconResult {
    public final Drawable drawable;
    public final boolean light;

    public IconResult(Drawable drawable, boolean light) {
        this.drawable = drawable;
        this.light = light;
    }
}
