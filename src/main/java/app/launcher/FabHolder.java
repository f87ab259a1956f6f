package app.launcher;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds a floating action button while it animates in or out: its icon's current scale and the
 * size its icon is fitted to.
 */
public final class FabHolder {
    public final FloatingActionButton button;
    public final int maxImageSize;
    public float translationY = 1.0f;

    public FabHolder(FloatingActionButton button, int maxImageSize) {
        this.button = button;
        this.maxImageSize = maxImageSize;
    }

    /** Fits the button's icon into the icon box and scales it by {@code scale} about its centre. */
    public final void applyRotation(float scale, Matrix matrix) {
        matrix.reset();
        Drawable drawable = this.button.getDrawable();
        if (drawable != null && this.maxImageSize != 0) {
            RectF drawableBounds = new RectF(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF imageBounds = new RectF(0.0f, 0.0f, this.maxImageSize, this.maxImageSize);
            matrix.setRectToRect(drawableBounds, imageBounds, Matrix.ScaleToFit.CENTER);
            float center = this.maxImageSize / 2.0f;
            matrix.postScale(scale, scale, center, center);
        }
    }
}
