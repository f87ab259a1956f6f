/*
 * Tile item that maps to the horizontal dialog recycler layout, matches any other LayoutTileItem
 * as the same item and reports its contents as always equal.
 */
package app.launcher;

import dralalio.launcher.R;

public final class LayoutTileItem extends TileItemBase {
    public LayoutTileItem() {
        super(0);
    }

    @Override
    public final boolean areContentsTheSame(Object obj) {
        // The cast throws ClassCastException if obj is not a TileItemBase; otherwise the result is
        // always true.
        obj = (TileItemBase) obj;
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj) {
        if (!(((TileItemBase) obj) instanceof LayoutTileItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_tile_recycler_view_horizontal;
    }
}
