/*
 * A static helper that returns a drawable's optical insets as the drawable reports them.
 */
package app.launcher;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public abstract class DrawableInsets {
    public static Insets getOpticalInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }
}
