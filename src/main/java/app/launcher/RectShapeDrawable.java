package app.launcher;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectShapeDrawable extends ShapeState {

    public final RectF rect;

    public RectShapeDrawable(StateCopy stateCopy, RectF rect) {
        super(stateCopy);
        this.rect = rect;
    }

    public RectShapeDrawable(RectShapeDrawable rectShapeDrawable) {
        super(rectShapeDrawable);
        this.rect = rectShapeDrawable.rect;
    }

    @Override
    public final Drawable newDrawable() {
        BaseShapeDrawable drawable = new ShapeDrawableImpl(this);
        drawable.invalidateSelf();
        return drawable;
    }
}
