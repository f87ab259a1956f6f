package app.launcher;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

/** The shareable state of a material shape drawable: the shape it draws. Copies share the shape. */
public abstract class ShapeState extends Drawable.ConstantState {

    public final ShapeAppearanceModel shapeAppearanceModel;

    public ShapeState(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public ShapeState(ShapeState other) {
        this.shapeAppearanceModel = other.shapeAppearanceModel;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
