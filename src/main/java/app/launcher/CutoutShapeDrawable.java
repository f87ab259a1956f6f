package app.launcher;

import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Holds {@link CutoutDrawableState}, the constant state of an {@link InsetDrawable2}. The shape
 * drawable's state class is visible only inside shape drawables, so the state is declared in one.
 */
public abstract class CutoutShapeDrawable extends MaterialShapeDrawable {

    private CutoutShapeDrawable() {
    }

    /**
     * The shape drawable's state plus the rectangle that the drawable cuts out of its shape. A copy
     * (made when the drawable is mutated) gets its own rectangle, so changing it leaves the drawables
     * that share the old state alone.
     */
    public static final class CutoutDrawableState extends MaterialShapeDrawableState {
        public final RectF rect;

        public CutoutDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
            super(shapeAppearanceModel != null ? shapeAppearanceModel : new ShapeAppearanceModel(), null);
            this.rect = new RectF();
        }

        public CutoutDrawableState(CutoutDrawableState original) {
            super(original);
            this.rect = new RectF(original.rect);
        }
    }
}
