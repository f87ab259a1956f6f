package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView adapter of the home cards: one row per card of its {@link SortedCardList}, the
 * card's type as the view type. Subclasses make the holders; a card binds its own row.
 */
public abstract class CardAdapter extends RecyclerView.Adapter<TileViewHolder> {
    /** The cards shown; set when the list is made over this adapter. */
    public SortedCardList list;

    public final AlarmIcon getCard(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getCard(position).type;
    }

    @Override
    public long getItemId(int position) {
        return getCard(position).itemId;
    }

    @Override
    public void onBindViewHolder(TileViewHolder holder, int position) {
        getCard(position).updateVisibility(holder);
    }
}
