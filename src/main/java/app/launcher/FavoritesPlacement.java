package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where a shortcut that an app or the user added goes on the home screen (ItemRepositoryImpl.addPendingShortcut):
 * the home screen is the favorites list (FeedRepository.pinnedFeed), so its one free place is the end of that
 * list, for an item that is not on it yet. Bound under SlotFinder and ItemPlacer (ProvideFavoritesPlacement).
 */
public final class FavoritesPlacement implements SlotFinder, ItemPlacer {
    public final FeedRepository feeds;

    public FavoritesPlacement(FeedRepository feeds) {
        this.feeds = feeds;
    }

    /** The end of the favorites, or no place where the item is a favorite already. */
    @Override
    public List<Integer> findFreeSlots(IconRequest item) {
        ChangeEvent favorites = this.feeds.pinnedFeed;
        if (favorites.contains(item)) {
            return Collections.emptyList();
        }
        return Collections.singletonList(favorites.size());
    }

    /**
     * Puts the item at place {@code slot} of the favorites. With {@code persist} the feed stores the new list
     * (its change goes to the repository, which writes it); without, only the shown list changes.
     */
    @Override
    public void place(IconRequest item, int slot, boolean persist) {
        ChangeEvent favorites = this.feeds.pinnedFeed;
        ArrayList<IconRequest> items = new ArrayList<>(favorites.items);
        items.remove(item);
        items.add(Math.max(0, Math.min(slot, items.size())), item);
        if (persist) {
            favorites.update(items, false);
        } else {
            favorites.items = items;
        }
    }
}
