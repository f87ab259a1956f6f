package app.launcher;

/** An item of an expandable menu that is handed to an ItemCollector once the menu has expanded. */
public interface MenuItemHolder {
}
