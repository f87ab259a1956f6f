/*
 * Starts a delayed long-press action when a touch goes down inside a showing popup. It cancels
 * that action when the finger lifts.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupOwner owner;

    public PopupTouchListener(PopupOwner popupOwner) {
        this.owner = popupOwner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // On ACTION_DOWN, the 250 ms delay is scheduled only if the point lies within the popup's
        // width and height, measured from its origin.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            PopupWindow popupWindow = this.owner.popupWindow;
            if (popupWindow != null && popupWindow.isShowing() && x >= 0) {
                PopupWindow popupWindow2 = this.owner.popupWindow;

                if (x < popupWindow2.getWidth() && y >= 0 && y < popupWindow2.getHeight()) {
                    PopupOwner popupOwner = this.owner;
                    popupOwner.anchorView.postDelayed(popupOwner.longPressRunnable, 250L);
                }
            }
        }
        // ACTION_UP removes the pending runnable, so a release within 250 ms stops it from firing.
        if (motionEvent.getAction() == 1) {
            this.owner.anchorView.removeCallbacks(this.owner.longPressRunnable);
        }
        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false;
    }
}
