/*
 * Fills a path with one anti-aliased paint by drawing the MaskPath's path on the canvas. A bounds
 * change records the exact center and passes the bounds to the MaskPath, while alpha and
 * color-filter changes go to the paint and trigger a redraw. The transparent region is worked out
 * from the inverted path, clipped to the bounds, and stored in the MaskPath's region for reuse
 * while it is non-empty.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

/**
 * Drawable that fills a path, taken from a thread-local holder, with a single paint.
 */
public abstract class PathShapeDrawable extends BaseDrawable implements MaskLayerSource, DrawableStateProvider {

    public final Paint paint;
    public final MaskPath pathState;
    public float centerX;
    public float centerY;

    /**
     * Creates an instance that fills its path with the given {@code color}.
     */
    public PathShapeDrawable(int color) {
        super();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.paint.setColor(color);
        pathState = new MaskPath((Path) PathThreadLocalHolder.tempPath.get());
    }

    @Override
    public final boolean isMaskable() {
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(pathState.path, paint);
    }

    @Override
    public final int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the path need not cover the whole bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final Region getTransparentRegion() {
        Rect bounds = getBounds();
        Region transparentRegion = pathState.region;

        // Reuse transparent region if already calculated.
        if (transparentRegion.isEmpty()) {

            Path path = pathState.path;

            // The path is the "fill" region, invert it to get the "transparent" region
            path.toggleInverseFillType();

            transparentRegion.set(bounds);
            // Using the bounds region as the clip keeps only the part of the bounds outside the
            // path.
            transparentRegion.setPath(path, transparentRegion);
            // Restores the normal fill type so that draw fills the shape instead of everything
            // around it.
            path.toggleInverseFillType();
        }
        return transparentRegion;
    }

    @Override
    public final boolean isMaskOpaque() {
        return true;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The float centers keep half pixels, so bounds from 0 to 101 give 50.5.
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();
        pathState.updateBounds(bounds);
    }

    @Override
    public final void setAlpha(int i) {
        paint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }
}
