package app.launcher;

/**
 * Takes the items of an expandable menu once its expansion has ended (AnimatorCallbacks kind 8 hands them
 * over one by one); {@link ExpandableHolder#collector} holds the one for a holder.
 */
public interface MenuItemCollector {
    void add(MenuItemHolder item);
}
