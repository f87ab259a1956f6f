package app.launcher;

import android.view.View;

/**
 * A tile's click listener: hands the click to ItemListAdapter as the action [action] on the holder's item.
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
        adapter.selectAt(holder, action);
    }
}
