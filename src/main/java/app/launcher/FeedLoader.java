package app.launcher;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * The feed of one action (the floating button's tap or swipe action): it holds one item at most, so
 * adding an item replaces the one it held, and its selection screen (BrowsersCategory) picks one item.
 * {@code store} is the feed store it belongs to.
 */
public final class FeedLoader extends ChangeEvent implements SyncScopeMarker {
    public final FolderStore store;

    public FeedLoader(ItemsChangeListener listener, FolderStore store, int type) {
        super(listener, type, 0, (java.util.List) EmptyLists.EMPTY, null);
        this.store = store;
    }

    @Override
    public boolean addAll(Collection<? extends IconRequest> newItems) {
        IconRequest last = null;
        Iterator<? extends IconRequest> iterator = newItems.iterator();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        if (last == null || (items.size() == 1 && items.get(0).equals(last))) return false;
        update(Collections.singletonList(last), false);
        return true;
    }
}
