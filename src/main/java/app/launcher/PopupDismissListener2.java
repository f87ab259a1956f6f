/*
 * Forwards a PopupWindow dismissal to its owner's onPopupDismissed.
 */
package app.launcher;

import android.widget.PopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;

    public PopupDismissListener2(PopupOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.onPopupDismissed();
    }
}
