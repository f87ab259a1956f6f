/*
 * Click listener with two behaviours, chosen by which constructor built it. Mode 0 finishes the
 * stored action mode. Mode 1 sends a prebuilt home menu item to the host's window callback.
 * onClick casts the payload according to mode.
 */
package app.launcher;

import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.appcompat.widget.ActionBarContextView;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object payload;

    public ActionClickListener(ActionBarContextView view, androidx.appcompat.view.ActionMode controller) {
        this.mode = 0;
        this.host = view;
        this.payload = controller;
    }

    public ActionClickListener(ActionBarHost controller) {
        this.mode = 1;
        this.host = controller;
        this.payload = new ActionMenuItem(controller.view.getContext(), 0, android.R.id.home, 0, 0, controller.menu);
    }

	public final void onClick(View context) {
		switch (mode) {
			case 0:
				((androidx.appcompat.view.ActionMode) payload).finish();
				break;
			default:
				ActionBarHost host2 = (ActionBarHost) host;
				Window.Callback callback = host2.callback;
				// Only dispatches while a callback exists and the host's panel is open; otherwise
				// the click is dropped.
				if (callback != null && host2.panelOpen) {
					callback.onMenuItemSelected(0, (ActionMenuItem) payload);
				}
				return;
		}
	}

}
