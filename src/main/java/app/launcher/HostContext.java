package app.launcher;

import android.view.ViewGroup;

/**
 * The list that shows a home-screen tile, seen from a tile whose content grows and shrinks (the
 * calendar tile): besides a tile's click and icon handling, it attaches the tile's content container
 * to its own swipe and expand handling.
 */
public interface HostContext extends TileContext {
    void attachTo(TileViewHolder holder, ViewGroup container);
}
