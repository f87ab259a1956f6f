/*
 * Static helpers that forward to the Window.Callback overloads taking a SearchEvent or an action
 * mode type, and return the callback's own result unchanged.
 */
package app.launcher;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbacks {
    public static boolean callOnSearchRequested(Window.Callback callback, SearchEvent event) {
        return callback.onSearchRequested(event);
    }

    public static ActionMode callOnWindowStartingActionMode(Window.Callback callback, ActionMode.Callback modeCallback, int type) {
        return callback.onWindowStartingActionMode(modeCallback, type);
    }
}
