package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The long-press listener of a custom-icon row (ListItemViewHolder2's type 1). Kind 0: a long press on
 * the entry that {@link #holder} shows in {@link #adapter} has the entry ask its source for a new
 * drawable ({@link BaseAction#refresh}).
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final ClickAction2 action;
    public final ItemAdapter adapter;
    public final int kind;

    public LongClickListener(RecyclerView.ViewHolder holder, ClickAction2 action, ItemAdapter adapter, int kind) {
        this.holder = holder;
        this.action = action;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= this.adapter.getItemCount()) {
            return false;
        }
        switch (this.kind) {
            case 0:
                ItemModel item = this.adapter.getItem(position);
                if (this.action != ClickAction2.LONG || !(item instanceof BaseAction)) {
                    return false;
                }
                ((BaseAction) item).refresh();
                return true;
            default:
                throw new IllegalStateException("Unknown long-click kind " + this.kind);
        }
    }
}
