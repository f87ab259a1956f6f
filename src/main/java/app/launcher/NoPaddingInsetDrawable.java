/*
 * Inset drawable that keeps its insets for drawing but reports no padding and no minimum size to
 * whatever view hosts it.
 */
package app.launcher;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoPaddingInsetDrawable extends InsetDrawable {
    public NoPaddingInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        // Both minimum dimensions return minus one, so the drawable imposes no intrinsic minimum
        // size.
        return -1;
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return -1;
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        // Returning false reports no padding, so the insets are not applied as padding on the
        // hosting view.
        return false;
    }
}
