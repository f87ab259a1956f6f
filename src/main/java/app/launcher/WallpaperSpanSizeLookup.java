/*
 * Supplies grid span sizes for two hosts chosen by kind: kind 0 reads a wallpaper collection
 * activity's adapter, and any other kind reads an item list adapter. On the wallpaper side, tiles
 * and single-span items take one column, while category, header, more and full-span rows take the
 * whole span count. Unknown wallpaper item types raise SwitchCaseException. On the item list side,
 * draggable entries span the full grid and all others take one column.
 */
package app.launcher;

import androidx.recyclerview.widget.GridLayoutManager;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperLayoutManager;
import dralalio.launcher.ui.HomeIconPackGridLayoutManager;
import dralalio.launcher.util.SwitchCaseException;

public final class WallpaperSpanSizeLookup extends SpanSizeProvider {
    public final GridLayoutManager layoutManager;
    public final Object host;
    public final int kind;

    /**
     * kind picks the branch in getSpanSize, where host and gridLayoutManager are cast to the types
     * that branch expects, so the three arguments must agree.
     */
    public WallpaperSpanSizeLookup(Object host, GridLayoutManager gridLayoutManager, int i) {
        super();
        this.kind = i;
        this.host = host;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        int i = this.kind;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        Object host = this.host;
        switch (i) {
            case 0:
                WallpaperCollectionActivity activity = (WallpaperCollectionActivity) host;
                WallpaperCollectionAdapter adapter = activity.adapter;
                if (adapter == null) {
                    adapter = null;
                }
                SortableItem sortableItem = (SortableItem) adapter.items.get(position);
                // Tiles take a single column, every other known row spans the whole grid.
                if (sortableItem instanceof WallpaperTile || sortableItem instanceof SingleSpanItem) {
                    return 1;
                }
                if (sortableItem instanceof WallpaperCategoryItem || sortableItem instanceof CategoryHeaderItem
                        || sortableItem instanceof MoreItem) {
                    // For example, with a spanCount of 3, a category row fills all 3 columns.
                    return ((WallpaperLayoutManager) gridLayoutManager).spanCount;
                }
                if (sortableItem instanceof FullSpanItem) {
                    return ((WallpaperLayoutManager) gridLayoutManager).spanCount;
                }
                WallpaperCollectionAdapter adapter2 = activity.adapter;
                if (adapter2 == null) {
                    adapter2 = null;
                }
                // The exception carries the item's class, so an unhandled row type can be
                // identified.
                throw new SwitchCaseException(adapter2.items.get(position).getClass());
            default:
                ItemListAdapter itemListAdapter = (ItemListAdapter) host;
                // For example, with a span count of 4, a draggable item returns 4 and any other
                // item returns 1.
                int i2 = ((HomeIconPackGridLayoutManager) gridLayoutManager).getSpanCount();
                return ((AlarmIcon) itemListAdapter.items.get(position)).isDraggable() ? i2 : 1;
        }
    }
}
