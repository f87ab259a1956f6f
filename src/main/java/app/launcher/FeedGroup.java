package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed of its own group of items: the home widget's feed, and the popup widget feeds (mode 3) that
 * FeedRepository.loadFeedGroup opens for an item. It keeps its items in the order they were added.
 */
public class FeedGroup extends ChangeEvent implements WidgetSource {

    public FeedGroup(ItemsChangeListener listener, int type, int mode, List<IconRequest> initialItems) {
        super(listener, type, mode, initialItems, null);
    }

    // Bit 8 of the mask selects an empty list, as ChangeEvent's own marker does.
    public FeedGroup(ItemsChangeListener listener, int type, int mode, List<IconRequest> initialItems,
                     int constructorMarker) {
        this(listener, type, mode,
                (constructorMarker & 8) != 0 ? (List) EmptyLists.EMPTY : initialItems);
    }

    /** The group's widget items (an app's pop-up widgets), as the pop-up's editor lists them. */
    @Override
    public List<LauncherSettings> getAvailableItems() {
        List<LauncherSettings> widgets = new ArrayList<>();
        for (IconRequest item : getCurrentItems()) {
            if (item instanceof LauncherSettings) {
                widgets.add((LauncherSettings) item);
            }
        }
        return widgets;
    }
}
