package app.launcher;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.SortedList;

/**
 * The base of the tile list adapters (the search sections, for one): a RecyclerView adapter over a
 * sorted list of tiles ({@link AlarmIcon}s), ordered and compared by {@link ListCallbackAdapter};
 * a tile's type is its view type. The changes of the list reach the adapter through {@link #notifier}.
 */
public abstract class ListUpdateAdapter extends AdapterDelegate {
    public final ClickContext itemAction;
    public final TileDependencies tiles;
    public final MarkerTwo labels;
    public final AdapterListUpdateCallback notifier = new AdapterListUpdateCallback(this);
    public final SortedList items = new SortedList(AlarmIcon.class, new ListCallbackAdapter(this, 0));

    public ListUpdateAdapter(ClickContext itemAction, TileDependencies tiles, MarkerTwo labels) {
        this.itemAction = itemAction;
        this.tiles = tiles;
        this.labels = labels;
    }

    /** Tells the adapter that {@code count} tiles from {@code position} on were removed. */
    public void onRemoved(int position, int count) {
        this.notifier.onRemoved(position, count);
    }

    @Override
    public int getItemViewType(int position) {
        return ((AlarmIcon) this.items.get(position)).type;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
