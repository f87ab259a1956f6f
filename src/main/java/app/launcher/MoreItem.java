package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import dralalio.launcher.R;

/**
 * The wallpaper collection's "More wallpapers" row, in its header or footer section: drawn in its section's
 * gradient colour at {@link #index} (ListItemViewHolder2); a tap opens the device's wallpaper pickers.
 */
public final class MoreItem extends IndexedWallpaperItem {

    public MoreItem(String key, long id, SortIndex sortIndex) {
        super(key, id, sortIndex);
    }

    @Override
    public final boolean isSameItem(Object other) {
        return other instanceof MoreItem && Intrinsics.areEqual(this.key, ((MoreItem) other).key);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sheet_tile_no_selection_indicator;
    }

    @Override
    public final boolean hasSameContent(WallpaperListItem other) {
        return isSameItem(other) && ((MoreItem) other).index == this.index;
    }
}
