package app.launcher;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Owner of a popup window shown against an anchor view: the touch and dismiss listeners of the popup call back
 * into it. A touch inside the popup schedules {@link #longPressRunnable} on the anchor; lifting the finger
 * cancels it.
 */
public abstract class PopupOwner {
    public PopupWindow popupWindow;
    public final View anchorView;
    public final Runnable longPressRunnable;

    public PopupOwner(View anchorView, Runnable longPressRunnable) {
        this.anchorView = anchorView;
        this.longPressRunnable = longPressRunnable;
    }

    /** The popup window was dismissed. */
    public abstract void onPopupDismissed();
}
