package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A badge: {@code glyph} tinted with the foreground colour of {@code colors}, at {@code glyphScale} of the bounds, on a
 * circle of their background colour (the work profile's briefcase on a contact's avatar).
 */
public final class OverlayDrawable extends Drawable {
    public final Bitmap glyph;
    public final ColorPair colors;
    public final float glyphScale;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public OverlayDrawable(Bitmap glyph, ColorPair colors, float glyphScale) {
        this.glyph = glyph;
        this.colors = colors;
        this.glyphScale = glyphScale;
        this.background.setColor(colors.backgroundColor);
        this.glyphPaint.setColorFilter(new PorterDuffColorFilter(colors.foregroundColor, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, this.background);
        float half = radius * this.glyphScale;
        canvas.drawBitmap(this.glyph, null, new RectF(bounds.exactCenterX() - half, bounds.exactCenterY() - half,
                bounds.exactCenterX() + half, bounds.exactCenterY() + half), this.glyphPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.background.setAlpha(alpha);
        this.glyphPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.glyphPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
