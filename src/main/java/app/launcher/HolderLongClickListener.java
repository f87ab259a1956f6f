package app.launcher;

import android.view.View;

/**
 * A tile's long-click listener: hands the long click to ItemListAdapter as the action [action] on the
 * holder's item; the long click is consumed when the item handled it.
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
        return adapter.selectAt(holder, action);
    }
}
