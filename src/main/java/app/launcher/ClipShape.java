package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * An icon's clip shape as a drawable: a rounded square with corners of {@link #clipRadius} pixels, inset on each
 * side by {@link #insetFraction} of half its bounds. Whether the shape fills its mask opaquely (the icon loader's
 * question, DrawableStateProvider) and whether it is still animating are the subclass's.
 */
public abstract class ClipShape extends Drawable {
    public final int clipRadius;
    public final float insetFraction;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF shapeBounds = new RectF();

    public ClipShape(int clipRadius, float insetFraction) {
        this.clipRadius = clipRadius;
        this.insetFraction = insetFraction;
        this.paint.setColor(0xFFFFFFFF);
    }

    public abstract boolean isAnimating();

    public abstract boolean isOpaque();

    /** The icon loader's question (DrawableStateProvider): a shape fills its mask opaquely when it is opaque. */
    public final boolean isMaskOpaque() {
        return isOpaque();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float insetX = bounds.width() * insetFraction / 2f;
        float insetY = bounds.height() * insetFraction / 2f;
        shapeBounds.set(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shapeBounds, clipRadius, clipRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return isOpaque() ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
