/*
 * Static helpers that forward epicenter bounds and screen-clipping settings to a PopupWindow.
 */
package app.launcher;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }

    public static void setIsClippedToScreen(PopupWindow popupWindow, boolean z) {
        popupWindow.setIsClippedToScreen(z);
    }
}
