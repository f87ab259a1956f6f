/*
 * Static helpers that build platform adaptive icons, either from a background and foreground
 * drawable or from a single bitmap.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIcons
{
    public static Drawable createAdaptiveIcon(Drawable background, Drawable foreground)
    {
        return new AdaptiveIconDrawable(background, foreground);
    }

    /**
     * The platform masks an adaptive bitmap, so content near its edges may be cropped.
     */
    public static Icon createAdaptiveBitmapIcon(Bitmap bitmap)
    {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
