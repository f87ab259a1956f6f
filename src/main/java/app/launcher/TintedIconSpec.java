package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The icon of a settings row given as a drawable resource tinted with a colour resource (a web search
 * engine's logo in its brand colour, ThemeColorLambda kind 9), or as a drawable that takes their place.
 */
public final class TintedIconSpec {
    public final int iconRes;
    public final int colorRes;
    public final Drawable drawable;

    public TintedIconSpec(int iconRes, int colorRes, Drawable drawable) {
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.drawable = drawable;
    }

    /** The icon to show: the given drawable, else the resource tinted with the colour (untinted where it has none). */
    public final Drawable load(Context context) {
        if (this.drawable != null) {
            return this.drawable;
        }
        Drawable icon = context.getDrawable(this.iconRes).mutate();
        if (this.colorRes != 0) {
            icon.setTint(context.getColor(this.colorRes));
        }
        return icon;
    }
}
