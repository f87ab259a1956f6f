/*
 * When its popup window is dismissed, detaches the given global-layout listener from the owner's
 * anchor view, so layout passes after the popup closes no longer reach that listener.
 */
package app.launcher;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener(final PopupOwner owner, final ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        super();
        this.owner = owner;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        final ViewTreeObserver viewTreeObserver = this.owner.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
