/*
 * Corner shape built with 0 passed to its parent. addToPath resets the path to start at (0,
 * alpha·scale) with 180° and 90° angles.
 */
package app.launcher;

import com.google.android.material.shape.ShapePath;

public final class Disposable extends CornerShape {

    protected Disposable() {
        super(0);
    }

    @Override
    public final void addToPath(float scale, float alpha, ShapePath canvas) {
        canvas.reset(0f, alpha * scale, 180f, 90f);
        // sin 90° is 1 and sin 0° is 0, so the line ends at (alpha·scale, 0).
        double alphaRadians = Math.sin(Math.toRadians(90));
        double alphaValue = alpha;
        double scaleValue = scale;
        double angleRadians = Math.sin(Math.toRadians(0f));

        canvas.lineTo((float) (alphaRadians * alphaValue * scaleValue),
                (float) (angleRadians * alphaValue * scaleValue));
    }
}
