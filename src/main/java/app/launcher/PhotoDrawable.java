package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A photo drawn inside a shape: {@code shape} scaled to the bounds, or a circle where there is none (bit 2 of the
 * mask); {@code square} draws the photo as it is (bit 4 and 8 of the mask take the defaults: false).
 */
public final class PhotoDrawable extends Drawable {
    public final Drawable photo;
    public final Path shape;
    public final boolean square;
    private final Path clip = new Path();

    public PhotoDrawable(Drawable photo, Path shape, boolean square, int mask) {
        this.photo = photo;
        this.shape = (mask & 2) != 0 ? null : shape;
        this.square = (mask & 8) == 0 && square;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.photo.setBounds(bounds);
        this.clip.reset();
        if (this.shape != null) {
            android.graphics.RectF src = new android.graphics.RectF();
            this.shape.computeBounds(src, true);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setRectToRect(src, new android.graphics.RectF(bounds), android.graphics.Matrix.ScaleToFit.FILL);
            this.shape.transform(matrix, this.clip);
        } else {
            this.clip.addCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.square) {
            this.photo.draw(canvas);
            return;
        }
        int saved = canvas.save();
        canvas.clipPath(this.clip);
        this.photo.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.photo.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.photo.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.photo.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.photo.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
