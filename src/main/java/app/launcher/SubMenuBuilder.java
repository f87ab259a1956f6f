package app.launcher;

import android.view.SubMenu;

/** The sub-menu of a menu item, as an ActionProviderWrapper prepares it. */
public interface SubMenuBuilder extends SubMenu {
}
