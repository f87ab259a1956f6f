package app.launcher;

import java.util.ArrayList;

/**
 * A view that expands with an animation and, once it has expanded (AnimatorCallbacks kind 8), hands its
 * items to the MenuItemCollector that {@link ItemCollectors#forHolder} gives for it.
 */
public class ExpandableHolder {
    public final ArrayList<MenuItemHolder> items = new ArrayList<>();
    /** Receives the items once the expansion has ended; set by the code that runs the expansion. */
    public MenuItemCollector collector;
}
