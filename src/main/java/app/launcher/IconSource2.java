package app.launcher;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Shows a drawable shrunk to a part of its bounds, centred: an icon of {@link #scale} times the size
 * of the tile or layer it is drawn in.
 */
public final class IconSource2 extends DrawableWrapper {
    public final float scale;

    public IconSource2(Drawable drawable, float scale) {
        super(drawable);
        this.scale = scale;
    }

    public static IconSource2 create(Drawable drawable, float scale) {
        return new IconSource2(drawable, scale);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float halfWidth = bounds.width() * this.scale / 2.0f;
        float halfHeight = bounds.height() * this.scale / 2.0f;
        float centerX = bounds.exactCenterX();
        float centerY = bounds.exactCenterY();
        drawable.setBounds(
                (int) (centerX - halfWidth),
                (int) (centerY - halfHeight),
                (int) (centerX + halfWidth),
                (int) (centerY + halfHeight));
    }
}
