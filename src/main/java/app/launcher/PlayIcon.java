package app.launcher;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * An icon drawable (play/pause buttons, tile and weather icons set in text) that wraps another drawable
 * and reports its size as the wrapped one's times a scale; it draws the wrapped drawable over its bounds.
 */
public class PlayIcon extends DrawableWrapper {
    public static final PlayIconFactory Companion = new PlayIconFactory();

    public final float scale;

    public PlayIcon(Drawable drawable, float scale) {
        super(drawable);
        this.scale = scale;
    }

    @Override
    public int getIntrinsicWidth() {
        int width = super.getIntrinsicWidth();
        return width < 0 ? width : Math.round(width * this.scale);
    }

    @Override
    public int getIntrinsicHeight() {
        int height = super.getIntrinsicHeight();
        return height < 0 ? height : Math.round(height * this.scale);
    }

    /** The rotation the icon is drawn with; callers set it and invalidate the drawable. */
    public final RotationState rotationState = new RotationState();

    @Override
    public void draw(android.graphics.Canvas canvas) {
        RotationState state = this.rotationState;
        if (state.rotation == 0.0f) {
            super.draw(canvas);
            return;
        }
        if (state.cache == null) {
            android.graphics.Rect bounds = getBounds();
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setRotate(state.rotation, bounds.exactCenterX(), bounds.exactCenterY());
            state.cache = matrix;
        }
        int saved = canvas.save();
        canvas.concat(state.cache);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        super.onBoundsChange(bounds);
        this.rotationState.cache = null;
    }
}
