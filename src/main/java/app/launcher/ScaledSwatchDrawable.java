package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A colour swatch: a filled circle of the given colour, its diameter the given share of the bounds. */
public final class ScaledSwatchDrawable extends Drawable {
    public final int color;
    public final float scale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaledSwatchDrawable(int color, float scale) {
        this.color = color;
        this.scale = scale;
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2.0F * this.scale;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
