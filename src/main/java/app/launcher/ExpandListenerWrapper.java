package app.launcher;

import android.view.MenuItem;

public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final WrappedMenuItem delegate;
    public final MenuItem.OnActionExpandListener listener;

    public ExpandListenerWrapper(WrappedMenuItem wrappedActionMenuItem, MenuItem.OnActionExpandListener listener) {
        this.delegate = wrappedActionMenuItem;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return this.listener.onMenuItemActionCollapse(this.delegate.wrapMenuItem(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.listener.onMenuItemActionExpand(this.delegate.wrapMenuItem(menuItem));
    }

}
