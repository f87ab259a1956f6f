/*
 * Forwards directly to PopupWindow.showAsDropDown, passing the anchor, both offsets and the
 * gravity unchanged.
 */
package app.launcher;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat {
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff, int gravity) {
        popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
