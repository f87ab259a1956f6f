package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a list of items offers to the touch handling that drags and swipes its rows (ItemListAdapter
 * implements it, SwipeItemTouchCallback calls it): which item a row shows, whether it may be moved or
 * selected, moving it, and the swipe's progress.
 */
public interface ListAdapterCallbacks {
    boolean isSelectable(AlarmIcon item);

    void clearImageCache();

    void onMoveFinished();

    AlarmIcon getItem(TileViewHolder holder);

    boolean selectAt(TileViewHolder holder, int position);

    boolean moveItem(int from, int to);

    /** A swipe went past the threshold that makes it act on the row of {@code holder}. */
    void onSwipeActivated(RecyclerView.ViewHolder holder);

    /** A swipe that had gone past the threshold came back below it. */
    void onSwipeCancelled();

    /** The item that the row of {@code holder} shows, or null when the row shows none. */
    default AlarmIcon getItemAt(RecyclerView.ViewHolder holder) {
        return holder instanceof TileViewHolder ? getItem((TileViewHolder) holder) : null;
    }

    /** Only items that can be selected can be moved (see moveItem). */
    default boolean canDragItem(AlarmIcon item) {
        return isSelectable(item);
    }

    /** A swipe or drag ended and its row is back in place. */
    default void onSwipeReset() {
        onMoveFinished();
    }
}
