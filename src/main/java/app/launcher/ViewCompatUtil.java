/*
 * Static helpers that call the matching View methods directly, covering layout direction, relative
 * padding, labels, layer paint, display lookup and view ID generation. None of them adds version
 * checks or extra logic.
 */
package app.launcher;

import android.graphics.Paint;
import android.view.Display;
import android.view.View;

public abstract class ViewCompatUtil {

    public static void setLayerPaint(View view, Paint paint) {
        view.setLayerPaint(paint);
    }

    public static void setLabelFor(View view, int id) {
        view.setLabelFor(id);
    }

    public static int generateViewId() {
        // Returns a fresh ID each call, for views created in code.
        return View.generateViewId();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static boolean isPaddingRelative(View view) {
        // True when the padding was last set through a start/end setter.
        return view.isPaddingRelative();
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static Display getDisplay(View view) {
        // Returns null while the view isn't attached to a window.
        return view.getDisplay();
    }

    public static void setLayoutDirection(View view, int layoutDirection) {
        view.setLayoutDirection(layoutDirection);
    }

    public static int getPaddingStart(View view) {
        // Start padding maps to left or right padding depending on the resolved layout direction.
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static int getLabelFor(View view) {
        return view.getLabelFor();
    }
}
