package app.launcher;

import android.view.View;

/**
 * What a tile view holder needs from the list that shows it (ItemListAdapter implements it): the
 * list wires the holder's views to its click and long-click handling, handles a click on a tile
 * and loads a tile's icon.
 */
public interface TileContext {
    void attachClickListener(TileViewHolder holder, View view);

    void attachLongClickListener(TileViewHolder holder, View view);

    void onItemClick(TileViewHolder holder);

    void loadIcon(TileViewHolder holder);

    /**
     * Makes {@code view}, a tile's secondary button, answer as the tile: a tap on it is a click on the tile,
     * which the tile's item tells from a tap on the row by the view it gets.
     */
    default void registerTouchBounds(TileViewHolder holder, View view) {
        attachClickListener(holder, view);
    }
}
