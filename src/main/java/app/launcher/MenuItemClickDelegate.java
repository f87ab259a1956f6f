/*
 * Menu click listener that unwraps the clicked item through the ActionItem2 wrapper before passing
 * it to the inner listener, returning that listener's result unchanged.
 */
package app.launcher;

import android.view.MenuItem;

public final class MenuItemClickDelegate implements MenuItem.OnMenuItemClickListener {
    public final ActionItem2 wrapper;
    public final MenuItem.OnMenuItemClickListener listener;

    public MenuItemClickDelegate(ActionItem2 wrapper, MenuItem.OnMenuItemClickListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    public final boolean onMenuItemClick(MenuItem it) {
        return this.listener.onMenuItemClick(this.wrapper.unwrap(it));
    }
}
