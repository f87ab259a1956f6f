package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon with a small badge in its bottom-end corner: a shortcut's icon with its app's icon over it (the
 * icon loader), a contact's photo with the work badge. The badge takes {@link #badgeScale} of the icon's
 * width and height.
 */
public final class FallbackDrawable extends Drawable {
    public final Drawable icon;
    public final Drawable badge;
    public final float badgeScale;

    public FallbackDrawable(Drawable icon, Drawable badge, float badgeScale) {
        this.icon = icon;
        this.badge = badge;
        this.badgeScale = badgeScale;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.icon.setBounds(bounds);
        int badgeWidth = Math.round(bounds.width() * this.badgeScale);
        int badgeHeight = Math.round(bounds.height() * this.badgeScale);
        if (getLayoutDirection() == android.util.LayoutDirection.RTL) {
            this.badge.setBounds(bounds.left, bounds.bottom - badgeHeight, bounds.left + badgeWidth, bounds.bottom);
        } else {
            this.badge.setBounds(bounds.right - badgeWidth, bounds.bottom - badgeHeight, bounds.right, bounds.bottom);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        this.icon.draw(canvas);
        this.badge.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.icon.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.icon.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.icon.setAlpha(alpha);
        this.badge.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.icon.setColorFilter(colorFilter);
        this.badge.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
