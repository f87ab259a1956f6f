/*
 * Paints a filled disc and a concentric stroked ring in one colour, sized from the bounds width.
 * Radii and stroke width stay zero until the first bounds change.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class PulseRingDrawable extends Drawable {
    public final Paint fillPaint;
    public float fillRadius;
    public final float fillRatio;
    public final float outerRatio;
    public float strokeRadius;
    public final float strokeWidthRatio;
    public final Paint strokePaint;
    public float centerX;
    public float centerY;

    public PulseRingDrawable(int pulseColor) {
        this.fillRatio = 0.6666667F;
        this.strokeWidthRatio = 0.125F;
        this.outerRatio = 0.8541667F;
        Paint paint = new Paint(3);
        paint.setColor(pulseColor);
        paint.setStyle(Paint.Style.STROKE);
        // onBoundsChange replaces this with a width scaled to the bounds.
        paint.setStrokeWidth(0.0F);
        this.strokePaint = paint;
        Paint paint2 = new Paint(3);
        paint2.setColor(pulseColor);
        this.fillPaint = paint2;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawCircle(this.centerX, this.centerY, this.fillRadius, this.fillPaint);
        canvas.drawCircle(this.centerX, this.centerY, this.strokeRadius, this.strokePaint);
    }

    @Override
    public final int getAlpha() {
        return 255;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the area around the circles stays transparent.
        return -3;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Only width is used, so circles in non-square bounds follow the width. For width 96: fill
        // radius 32, ring radius 41, stroke 6, so the ring spans 38 to 44, inside the 48
        // half-width.
        int size = bounds.width();
        this.centerX = bounds.exactCenterX();
        this.centerY = bounds.exactCenterY();
        this.fillRadius = (this.fillRatio / 2.0F) * size;
        this.strokeRadius = (this.outerRatio / 2.0F) * size;
        this.strokePaint.setStrokeWidth((this.strokeWidthRatio / 2.0F) * size);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha and colour filters are unsupported; setting either throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }
}
