package app.launcher;

import android.view.HapticFeedbackConstants;
import android.view.View;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import dralalio.launcher.notification.NotificationListener;
import java.util.ArrayList;

/**
 * The base of the tile list adapters (the notification popup's list, SearchSectionAdapter): a RecyclerView
 * adapter over a sorted list of tiles ({@link AlarmIcon}s), ordered and compared by {@link ListCallbackAdapter};
 * a tile's type is its view type. The changes of the list reach the adapter through {@link #notifier}.
 * A tap on a tile runs its action (with {@link #labels}), a long tap its secondary one (with {@link #itemAction});
 * a swiped clearable notification is cancelled and its tile kept in {@link #pendingItems} until the next load.
 */
public abstract class ListUpdateAdapter extends AdapterDelegate implements ListAdapterCallbacks, TileContext {
    public final ClickContext itemAction;
    public final TileDependencies tiles;
    public final MarkerTwo labels;
    public final AdapterListUpdateCallback notifier = new AdapterListUpdateCallback(this);
    public final SortedList items = new SortedList(AlarmIcon.class, new ListCallbackAdapter(this, 0));
    /** Tiles swiped away whose notifications were cancelled, until the next load. */
    public final ArrayList<AlarmIcon> pendingItems = new ArrayList<>();
    private View swipedView;

    public ListUpdateAdapter(ClickContext itemAction, TileDependencies tiles, MarkerTwo labels) {
        this.itemAction = itemAction;
        this.tiles = tiles;
        this.labels = labels;
        setHasStableIds(true);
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

    @Override
    public long getItemId(int position) {
        return ((AlarmIcon) this.items.get(position)).itemId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView view, int viewType) {
        return TileHolderFactory.create(this, view, viewType, this.tiles);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AlarmIcon) this.items.get(position)).updateVisibility((TileViewHolder) holder);
    }

    @Override
    public AlarmIcon getItem(TileViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position != RecyclerView.NO_POSITION && position < this.items.size()
                ? (AlarmIcon) this.items.get(position) : null;
    }

    /** Tiles are not reordered. */
    @Override
    public boolean isSelectable(AlarmIcon item) {
        return false;
    }

    @Override
    public boolean moveItem(int from, int to) {
        return false;
    }

    @Override
    public void clearImageCache() {
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public void onMoveFinished() {
        this.swipedView = null;
    }

    /** A swipe acted on a tile: a clearable notification is cancelled and its tile removed; true keeps the tile. */
    @Override
    public boolean selectAt(TileViewHolder holder, int position) {
        AlarmIcon row = getItem(holder);
        if (row == null) {
            return true;
        }
        if (!(row instanceof ExpandableRow) || !row.canSelect(position)) {
            notifyItemChanged(holder.getAdapterPosition());
            return true;
        }
        NotificationListener listener = NotificationListener.getInstance();
        if (listener != null) {
            listener.cancelNotification(((ExpandableRow) row).host.getKey());
        }
        this.pendingItems.add(row);
        this.items.remove(row);
        return false;
    }

    @Override
    public void onSwipeActivated(RecyclerView.ViewHolder holder) {
        this.swipedView = holder.itemView;
        holder.itemView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    @Override
    public void onSwipeCancelled() {
        if (this.swipedView != null) {
            this.swipedView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        }
        this.swipedView = null;
    }

    @Override
    public void attachClickListener(TileViewHolder holder, View view) {
        view.setOnClickListener(clicked -> {
            AlarmIcon row = getItem(holder);
            if (row != null) {
                row.onItemAction(this.labels, holder, clicked);
            }
        });
    }

    @Override
    public void attachLongClickListener(TileViewHolder holder, View view) {
        view.setOnLongClickListener(clicked -> {
            AlarmIcon row = getItem(holder);
            // a row's own long-press action (the widget placeholder's) first, else its item's
            return row != null && (row.onLongClick(this.itemAction, holder, clicked)
                    || row.dispatchAction((CacheService) this.itemAction, holder, clicked));
        });
    }

    @Override
    public void onItemClick(TileViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void loadIcon(TileViewHolder holder) {
        AlarmIcon row = getItem(holder);
        if (holder instanceof IconTileViewHolder && row instanceof ImageItem && (row.flags & 4) == 4) {
            ((IconTileViewHolder) holder).bindRequest(((ImageItem) row).secondArg);
        }
    }
}
