package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * The list that shows a home-screen tile, seen from a tile whose content grows and shrinks (the
 * calendar tile): besides a tile's click and icon handling, it attaches the tile's content container
 * to its own swipe and expand handling.
 */
public interface HostContext extends TileContext {
    void attachTo(TileViewHolder holder, ViewGroup container);

    /** Hands {@code view} (the frame of one widget of a widget stack) the list's long press for the stack's {@code holder}. */
    default void bindHolder(TileViewHolder holder, View view) {
        attachLongClickListener(holder, view);
    }
}
