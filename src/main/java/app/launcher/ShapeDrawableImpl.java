package app.launcher;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;

/** A material shape drawable with a rectangle cut out of it: the shape is drawn everywhere but inside its state's rect. */
public final class ShapeDrawableImpl extends MaterialShapeDrawable {

    public final RectShapeDrawable state;

    public ShapeDrawableImpl(RectShapeDrawable state) {
        super(state.shapeAppearanceModel);
        this.state = state;
    }

    @Override
    public final ConstantState getConstantState() {
        return this.state;
    }

    @Override
    public final void draw(Canvas canvas) {
        RectF cutout = this.state.rect;
        if (cutout.isEmpty()) {
            super.draw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipOutRect(cutout);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
