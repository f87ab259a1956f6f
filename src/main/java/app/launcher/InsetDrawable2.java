/*
 * Extends MaterialShapeDrawable with a CutoutDrawableState whose rect is edited in place through
 * setRect. mutate swaps in a state built from the current one.
 */
package app.launcher;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.launcher.CutoutShapeDrawable.CutoutDrawableState;
import com.google.android.material.shape.MaterialShapeDrawable;

public abstract class InsetDrawable2 extends MaterialShapeDrawable {

    public CutoutDrawableState state;

    public final static int DEFAULT_VALUE = 0;

    public InsetDrawable2(CutoutDrawableState state) {
        super(state);
        this.state = state;
    }


    public final void setRect(float left, float top, float right, float bottom) {
        RectF rectF = this.state.rect;

        // Redraws only when a coordinate differs, so repeated calls with the same bounds cost no
        // invalidation.
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }


    @Override
    public final Drawable mutate() {
        // Later setRect calls write to this new state object; the same drawable is returned.
        this.state = new CutoutDrawableState(this.state);
        return this;
    }


}
