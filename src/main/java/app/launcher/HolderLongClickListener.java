package app.launcher;

import android.view.View;

/**
 * A tile's long-click listener (ItemListAdapter's, kind 2): the long click runs the holder's item's own
 * action (its dispatchAction, with the adapter's details handler); it is consumed when the item had one.
 */
public final class HolderLongClickListener implements View.OnLongClickListener {
    public final TileViewHolder holder;
    public final int action;
    public final ItemListAdapter adapter;

    public HolderLongClickListener(TileViewHolder holder, int action, ItemListAdapter adapter) {
        this.holder = holder;
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        AlarmIcon item = adapter.getItem(holder);
        return item != null && item.dispatchAction(adapter.itemHelper, holder, view);
    }
}
