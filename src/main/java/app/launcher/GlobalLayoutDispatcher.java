/*
 * Reacts to global layout passes for one of four kinds of popup, picked by mode. The popup-menu
 * and dropdown modes dismiss the popup when its anchor is missing or hidden, and otherwise refresh
 * it. The spinner mode applies text direction and alignment once and then unregisters itself. Any
 * other mode dismisses the popup when its anchor is detached or off screen, and otherwise
 * repositions and updates it. Both fields are fixed at construction.
 */
package app.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Shared global layout listener; {@code mode} selects which kind of popup {@code target} is.
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 0 means a popup menu, 1 a dropdown, 2 a spinner, and any other value a popup owner; target
     * must be of the matching type or the cast in onGlobalLayout throws.
     */
    public final int mode;
    public final Object target;

    public GlobalLayoutDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        Object obj = this.target;
        switch (mode) {
            case 0:
                PopupMenuHolder popupMenuHolder = (PopupMenuHolder) obj;
                // Only the first item's dismissed flag is checked, and an empty item list skips
                // the pass entirely.
                if (popupMenuHolder.isShowing() && popupMenuHolder.items.size() > 0
                        && !((ListItem) popupMenuHolder.items.get(0)).config.dismissed) {
                    View anchorView = popupMenuHolder.anchorView;
                    // A null or hidden anchor dismisses the popup instead of refreshing it.
                    if (anchorView == null || !anchorView.isShown()) {
                        popupMenuHolder.dismiss();
                        return;
                    }
                    // All items are refreshed, not only the first one checked above.
                    Iterator it = popupMenuHolder.items.iterator();
                    while (it.hasNext()) {
                        ((ListItem) it.next()).config.refresh();
                    }
                    return;
                }
                return;

            case 1:
                DropdownHolder dropdownHolder = (DropdownHolder) obj;
                if (dropdownHolder.isShowing() && !dropdownHolder.list.dismissed) {
                    View view = dropdownHolder.anchorView;
                    if (view == null || !view.isShown()) {
                        dropdownHolder.dismiss();
                        return;
                    }
                    dropdownHolder.list.refresh();
                    return;
                }
                return;

            case 2:
                SpinnerHolder spinnerHolder = (SpinnerHolder) obj;
                // Layout is applied only while the internal popup is hidden, but the listener is
                // removed in either case, so it acts at most once per registration.
                if (!spinnerHolder.getInternalPopup().isShowing()) {
                    int textDirection = ViewTextCompat.getTextDirection(spinnerHolder);
                    int textAlignment = ViewTextCompat.getTextAlignment(spinnerHolder);
                    spinnerHolder.layoutHelper.applyLayout(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinnerHolder.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    ObserverCompat.removeOnGlobalLayoutListener(viewTreeObserver, this);
                }
                return;

            default:
                PopupOwner popupOwner = (PopupOwner) obj;
                View anchor = popupOwner.anchorView;
                WeakHashMap weakHashMap = ViewCache.instance;
                boolean visible = false;
                // The anchor counts as visible only when attached to a window and partly on
                // screen; getGlobalVisibleRect also fills visibleRect with the visible area.
                if (AccessibilityCompat.isAttachedToWindow(anchor) && anchor.getGlobalVisibleRect(popupOwner.visibleRect)) {
                    visible = true;
                }
                if (!visible) {
                    popupOwner.dismiss();
                    return;
                } else {
                    popupOwner.reposition();
                    popupOwner.update();
                    return;
                }
        }
    }
}
