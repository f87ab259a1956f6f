/*
 * Scroll listener for a ListPopup. When the user starts a touch scroll, it runs the popup's
 * pending resize task immediately instead of waiting for the posted callback.
 */
package app.launcher;

import android.widget.AbsListView;

public final class ScrollListener implements AbsListView.OnScrollListener {
    public final ListPopup owner;

    public ScrollListener(ListPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // 1 is SCROLL_STATE_TOUCH_SCROLL, the finger-drag start.
        if (scrollState == 1) {
            ListPopup popup = owner;
            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED. In that mode the resize is skipped.
            boolean isFullscreen = popup.popupWindow.getInputMethodMode() == 2;
            if (!isFullscreen && popup.popupWindow.getContentView() != null) {
                // The posted copy is removed first so the resize does not run a second time later.
                popup.handler.removeCallbacks(popup.resizeRunnable);
                popup.resizeRunnable.run();
            }
        }
    }
}
