/*
 * Accumulates into a caller's matrix the transform from a view's local coordinates to an
 * ancestor's coordinates.
 */
package app.launcher;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class MatrixUtils {
    public static final ThreadLocal tempMatrix = new ThreadLocal<>();
    public static final ThreadLocal tempPoint = new ThreadLocal<>();

    /**
     * Recurses to the top of the chain first and pre-multiplies at each level, so points pass
     * through the view's own matrix, its left and top, then each parent's negated scroll and
     * offset. Example: view at (10, 20), parent scrolled by (0, 5) at (100, 0) under the ancestor;
     * the local point (0, 0) maps to (110, 15). The walk stops at the ancestor or at a parent that
     * is not a View.
     */
    public static void offsetMatrixToAncestor(ViewParent ancestor, View view,
                                              Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != ancestor) {
            View parentView = (View) parent;
            offsetMatrixToAncestor(ancestor, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());

        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

}
