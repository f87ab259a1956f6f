package app.launcher;

import android.view.View;
import android.view.Window;

/**
 * The host of a toolbar used as an action bar: its view, the title of its navigation item, the
 * window callback that menu selections go to, and whether the options panel has been prepared.
 * Its navigation button hands a click on to the callback (see {@link ActionClickListener}).
 */
public class ActionBarHost {
    public final View view;
    public CharSequence menu;
    public Window.Callback callback;
    public boolean panelOpen;

    public ActionBarHost(View view, CharSequence title) {
        this.view = view;
        this.menu = title;
    }

    public final void setWindowCallback(Window.Callback callback) {
        this.callback = callback;
    }

    public final void setTitle(CharSequence title) {
        this.menu = title;
    }

    /** The options menu is ready: from now on navigation clicks reach the callback. */
    public final void setPanelOpen(boolean open) {
        this.panelOpen = open;
    }
}
