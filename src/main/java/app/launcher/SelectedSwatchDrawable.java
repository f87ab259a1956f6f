package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The selected colour swatch: a ring of the colour filling the bounds around a smaller filled circle of
 * it, with a gap between the two, so it stands out from the plain swatches beside it.
 */
public final class SelectedSwatchDrawable extends Drawable {
    public final int color;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SelectedSwatchDrawable(int color) {
        this.color = color;
        this.fillPaint.setColor(color);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.ringPaint.setColor(color);
        this.ringPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2.0F;
        float ringWidth = radius / 8.0F;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        this.ringPaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(cx, cy, radius - ringWidth / 2.0F, this.ringPaint);
        canvas.drawCircle(cx, cy, radius - ringWidth * 2.5F, this.fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        this.ringPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        this.ringPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
