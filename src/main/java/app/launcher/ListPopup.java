package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A popup window showing a list. Once the list holds more rows than it shows (the user starts
 * scrolling it), {@link #resizeRunnable} stops the popup from keeping room for the soft keyboard,
 * so it grows to show as many rows as fit.
 */
public class ListPopup {
    public final PopupWindow popupWindow;
    public final ListView listView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable resizeRunnable = this::resize;

    public ListPopup(PopupWindow popupWindow, ListView listView) {
        this.popupWindow = popupWindow;
        this.listView = listView;
    }

    public final void resize() {
        ListView list = this.listView;
        if (list != null && list.isAttachedToWindow() && list.getCount() > list.getChildCount()) {
            this.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            this.popupWindow.update();
        }
    }
}
