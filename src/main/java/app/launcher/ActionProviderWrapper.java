/*
 * Abstract pairing of an action item with a platform ActionProvider. Subclasses supply the action
 * view, say whether visibility is overridden, report whether a submenu exists and fill that
 * submenu.
 */
package app.launcher;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionProviderWrapper {
    public final ActionItem2 item;
    public final ActionProvider provider;

    /**
     * Both references are final, so one wrapper stays tied to a single item and provider.
     */
    public ActionProviderWrapper(ActionItem2 item, ActionProvider provider) {
        this.item = item;
        this.provider = provider;
    }

    public abstract View onCreateActionView(MenuItem menuItem);

    public abstract boolean overridesItemVisibility();

    public abstract boolean hasSubMenu();

    public abstract void onPrepareSubMenu(SubMenuBuilder subMenu);
}
