/*
 * Shape state that carries a rectangle alongside a shape appearance model and creates new
 * drawables from itself.
 */
package app.launcher;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class RectShapeDrawable extends ShapeState {

    public final RectF rect;

    public RectShapeDrawable(ShapeAppearanceModel stateCopy, RectF rect) {
        super(stateCopy);
        this.rect = rect;
    }

    public RectShapeDrawable(RectShapeDrawable rectShapeDrawable) {
        super(rectShapeDrawable);
        // The copy shares the same RectF object, so changes to it through either state show in
        // both.
        this.rect = rectShapeDrawable.rect;
    }

    @Override
    public final Drawable newDrawable() {
        // Each call builds a new drawable bound to this state and invalidates it so it redraws.
        MaterialShapeDrawable drawable = new ShapeDrawableImpl(this);
        drawable.invalidateSelf();
        return drawable;
    }
}
