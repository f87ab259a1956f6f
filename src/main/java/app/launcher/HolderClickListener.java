package app.launcher;

import android.view.View;

/**
 * A tile's click listener (ItemListAdapter's, kind 11): the click runs the holder's item's action (its
 * onItemAction, with the adapter's item parameters), as the other lists and SyncScope.focusItem run it.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final TileViewHolder holder;
    public final int action;
    public final ItemListAdapter adapter;

    public HolderClickListener(TileViewHolder holder, int action, ItemListAdapter adapter) {
        this.holder = holder;
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        AlarmIcon item = adapter.getItem(holder);
        if (item != null) {
            item.onItemAction(adapter.getImageOptions(), holder, view);
        }
    }
}
