/*
 * Adapts a menu item's action-expand listener. Each expand or collapse event is first passed
 * through the delegate's unwrap. The listener then receives the unwrapped item.
 */
package app.launcher;

import android.view.MenuItem;

public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final ActionItem2 delegate;
    public final MenuItem.OnActionExpandListener listener;

    public ExpandListenerWrapper(ActionItem2 wrappedActionMenuItem, MenuItem.OnActionExpandListener listener) {
        this.delegate = wrappedActionMenuItem;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // The listener's boolean is returned unchanged. Whether the collapse goes ahead therefore
        // depends entirely on the wrapped listener.
        return this.listener.onMenuItemActionCollapse(this.delegate.unwrap(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.listener.onMenuItemActionExpand(this.delegate.unwrap(menuItem));
    }

}
