/*
 * Static pass-throughs to android.view.DisplayCutout. Each getter returns that cutout's own safe
 * inset or bounding rectangles, and create builds a new cutout. The class is abstract and holds
 * only static members.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutCompat {

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    /**
     * The Rect supplies the safe insets and the list the cutout's bounding rectangles, as the
     * DisplayCutout(Rect, List) constructor takes them, which needs API 28 or later.
     */
    public static DisplayCutout create(Rect rect, List<Rect> list) {
        return new DisplayCutout(rect, list);
    }

}
